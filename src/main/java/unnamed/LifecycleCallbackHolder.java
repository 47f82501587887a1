/*
 * Keeps lifecycle callbacks keyed by tag in a synchronized map and forwards saved-state events to
 * them. restoreState marks the holder as created and hands each callback its own sub-bundle.
 * saveState writes each callback's state under its tag. A callback added after creation is
 * initialised later by a runnable posted to the main looper.
 */
package unnamed;

import android.os.Bundle;
import android.os.Looper;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class LifecycleCallbackHolder {

    public final Map callbacks;
    public Bundle savedState;
    /**
     * Stays 0 until restoreState runs and is then 1; ensureCallback uses it to tell whether
     * creation has already happened.
     */
    public int state;

    public LifecycleCallbackHolder() {
        callbacks = Collections.synchronizedMap(new SmallArrayMap());
        state = 0;
    }

    public final void ensureCallback(String tag, TaggedCallback callback) {
        Map map = callbacks;
        // A tag may be registered only once; a second registration with the same tag goes to
        // ErrorUtils.fail with a message naming the tag.
        if (!map.containsKey(tag)) {
            map.put(tag, callback);
            int current = state;
            // Callbacks added before creation receive onCreate from restoreState's loop. Later
            // ones would miss that loop, so their initialisation is posted to the main thread.
            if (current > 0) {
                Looper mainLooper = Looper.getMainLooper();

                new LooperHandler(mainLooper)
                        .post(new CallbackInitRunnable(this, callback, tag));
            }
        } else {
            int length = tag.length();
            // The extra 59 characters cover the fixed text around the tag (27 before it, 32 after
            // it), so the builder never has to grow.
            String concat = new StringBuilder(length + 59).append("LifecycleCallback with tag ").append(tag).append(" already added to this fragment.").toString();

            ErrorUtils.fail(concat);
        }
    }

    public final void restoreState(Bundle bundle) {
        state = 1;
        savedState = bundle;
        Iterator<Map.Entry> it = ((Set<Map.Entry>) callbacks.entrySet()).iterator();
        while (it.hasNext()) {
            // With a null bundle, every callback still gets onCreate, with null state.
            Map.Entry entry = it.next();
            ((CallbackBase) entry.getValue()).onCreate(bundle != null ? bundle.getBundle((String) entry.getKey()) : null);
        }
    }

    public final void saveState(Bundle bundle){
        // A null bundle skips saving entirely. Otherwise each callback writes into a fresh bundle
        // that is stored under its tag, the same key restoreState reads.
        if (bundle != null) {
            for (Map.Entry entry : (Set<Map.Entry>) callbacks.entrySet()) {
                Bundle bundle2 = new Bundle();
                ((CallbackBase) entry.getValue()).onSaveInstanceState(bundle2);
                bundle.putBundle((String) entry.getKey(), bundle2);
            }
        }
    }
}
