// Stands in for Media3's ContentDataSource (its exception) (an invented name in a decompiled copy).
package unnamed;

public final class ContentStreamSource {
    private ContentStreamSource() {}

    public static final class ContentStreamException extends StreamSourceException {
        public ContentStreamException(String message) {
            super(message);
        }
    }
}
