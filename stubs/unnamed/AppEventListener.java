// Stands in for Play services measurement's app-event listener (an invented name in a decompiled copy).
package unnamed;

import android.os.Bundle;

public interface AppEventListener {
    void onEvent(Bundle bundle, String appId, String name);
}
