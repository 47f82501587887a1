// Stands in for Media3's BinarySearchSeeker (an invented name in a decompiled copy).
package unnamed;

public final class RangeSeeker {
    private RangeSeeker() {}

    public static final class SearchResult {}
}
