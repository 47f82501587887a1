// Stands in for Media3's cache data source (its exception) (an invented name in a decompiled copy).
package unnamed;

public final class CachedStreamSource {
    private CachedStreamSource() {}

    public static final class CachedStreamException extends StreamSourceException {
        public CachedStreamException(String message) {
            super(message);
        }
    }
}
