// Stands in for a protobuf-lite message's default instance (an invented name in a decompiled copy).
package unnamed;

public final class WrappedMessage {
    private static final WrappedMessage DEFAULT_INSTANCE = new WrappedMessage();

    private WrappedMessage() {}

    public static WrappedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
