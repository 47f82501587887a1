// Stands in for Media3's AssetDataSource (its exception) (an invented name in a decompiled copy).
package unnamed;

public final class AssetStreamSource {
    private AssetStreamSource() {}

    public static final class AssetStreamException extends StreamSourceException {
        public AssetStreamException(String message) {
            super(message);
        }
    }
}
