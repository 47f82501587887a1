// Stands in for a CBOR decoder (an invented name in a decompiled copy).
package unnamed;

public final class ValueDecoder {
    private ValueDecoder() {}

    public static TaggedValue decode(ByteStreamReader reader) throws DecodeException {
        throw new DecodeException("no decoder for tagged values");
    }
}
