// Stands in for okio's ByteString under Coil's decoder (an invented name in a decompiled copy).
package unnamed;

public final class ByteSequence {
    public static final Companion Companion = new Companion();

    public final okio.ByteString bytes;

    public ByteSequence(okio.ByteString bytes) {
        this.bytes = bytes;
    }

    public static final class Companion {
        public ByteSequence encode(String text) {
            return new ByteSequence(okio.ByteString.encodeUtf8(text));
        }
    }
}
