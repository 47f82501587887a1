/*
 * Value holder for one gzip flag. equals, hashCode and toString depend only on that flag, so
 * configs with the same flag compare equal.
 */
package unnamed;

public final class RemoteNetworkConfig {
    public final boolean isGzipEnabled;

    public RemoteNetworkConfig(boolean isGzipEnabled) {
        this.isGzipEnabled = isGzipEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteNetworkConfig)) {
            return false;
        }
        return this.isGzipEnabled == ((RemoteNetworkConfig) obj).isGzipEnabled;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, consistent with equals.
        return Boolean.hashCode(this.isGzipEnabled);
    }

    @Override
    public final String toString() {
        return CanvasRestore.appendClosing(new StringBuilder("RemoteNetworkConfig(isGzipEnabled="), this.isGzipEnabled, ')');
    }
}
