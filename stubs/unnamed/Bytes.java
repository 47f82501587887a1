// Stands in for the protobuf-lite message that ByteBackedMessage builds (an invented name in a decompiled copy).
package unnamed;

public final class Bytes {
    private static final Bytes DEFAULT_INSTANCE = new Bytes();

    private Bytes() {}

    /** The message's default instance. */
    public static Bytes empty() {
        return DEFAULT_INSTANCE;
    }
}
