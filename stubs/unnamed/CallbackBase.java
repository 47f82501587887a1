// Stands in for Play services' LifecycleCallback with its state calls (an invented name in a decompiled copy).
package unnamed;

import android.os.Bundle;

public abstract class CallbackBase implements TaggedCallback {
    public void onCreate(Bundle savedState) {}

    public void onSaveInstanceState(Bundle outState) {}
}
