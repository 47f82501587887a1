// Stands in for Crashlytics' marker-file helpers (an invented name in a decompiled copy).
package unnamed;

public final class MarkerFiles {
    public static final PrefixFileFilter MARKER_FILTER = new PrefixFileFilter(1);

    private MarkerFiles() {}
}
