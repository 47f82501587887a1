// Stands in for MoEngage's per-instance helpers (the log store of an SDK instance) (an invented name in a decompiled copy).
package unnamed;

import android.content.Context;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ObserverHelper {
    public static final ObserverHelper INSTANCE = new ObserverHelper();
    private static final Map<ComponentContext, LogStore> STORES = new ConcurrentHashMap<>();

    private ObserverHelper() {}

    public static LogStore getStore(ComponentContext instance, Context context) {
        return STORES.computeIfAbsent(instance, key -> new LogStore());
    }
}
