// Stands in for Play services measurement's InitializationParams (an invented name in a decompiled copy).
package unnamed;

import android.os.Bundle;

public final class InitParams {
    public final boolean collectionEnabled;
    public final long timestamp;
    public final String sessionName;
    public final Bundle extras;

    public InitParams(boolean collectionEnabled, long timestamp, String sessionName, Bundle extras) {
        this.collectionEnabled = collectionEnabled;
        this.timestamp = timestamp;
        this.sessionName = sessionName;
        this.extras = extras;
    }
}
