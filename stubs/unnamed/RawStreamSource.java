// Stands in for Media3's RawResourceDataSource (its exception) (an invented name in a decompiled copy).
package unnamed;

public final class RawStreamSource {
    private RawStreamSource() {}

    public static final class RawStreamException extends StreamSourceException {
        public RawStreamException(String message) {
            super(message);
        }
    }
}
