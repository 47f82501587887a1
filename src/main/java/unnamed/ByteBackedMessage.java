/*
 * Message type whose public constructor hands the feature base an empty byte value from
 * Bytes.empty().
 */
package unnamed;

public final class ByteBackedMessage extends FeatureBase {

    private ByteBackedMessage() {
        if (true) {
            throw null;
        }
        super(null);
    }

    public ByteBackedMessage(byte[] data) {
        super(Bytes.empty());
    }
}
