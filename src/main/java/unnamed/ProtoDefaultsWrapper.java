/*
 * Builder seeded with WrappedMessage's default instance; the private no-argument constructor
 * always throws.
 */
package unnamed;

public final class ProtoDefaultsWrapper extends MessageBuilder {

    private ProtoDefaultsWrapper() {
        super(null);
        throw null;
    }

    public ProtoDefaultsWrapper(BuilderMarker marker) {
        super(WrappedMessage.getDefaultInstance());
    }
}
