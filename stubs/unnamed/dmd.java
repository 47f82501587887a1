// Stands in for the protobuf-lite message that EmptyFeature builds (an obfuscated name in a decompiled copy).
package unnamed;

public final class dmd {
    private static final dmd DEFAULT_INSTANCE = new dmd();

    private dmd() {}

    /** The message's default instance. */
    public static dmd D() {
        return DEFAULT_INSTANCE;
    }
}
