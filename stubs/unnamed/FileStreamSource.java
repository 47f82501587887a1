// Stands in for Media3's FileDataSource (its exception) (an invented name in a decompiled copy).
package unnamed;

public final class FileStreamSource {
    private FileStreamSource() {}

    public static final class FileStreamException extends StreamSourceException {
        public FileStreamException(String message) {
            super(message);
        }
    }
}
