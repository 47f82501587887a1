// Stands in for MoEngage's per-instance helpers (the log store, repository, components and listeners of an SDK instance) (an invented name in a decompiled copy).
package unnamed;

import android.content.Context;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ObserverHelper {
    public static final ObserverHelper INSTANCE = new ObserverHelper();
    public static final ObserverHelper a = INSTANCE;
    private static final Map<String, PushInstance> PUSH = new ConcurrentHashMap<>();
    private static final Map<ComponentContext, LogStore> STORES = new ConcurrentHashMap<>();
    private static final Map<String, InstanceComponents> COMPONENTS = new ConcurrentHashMap<>();
    private static final Map<String, ListenerCache> LISTENERS = new ConcurrentHashMap<>();

    private ObserverHelper() {}

    public static LogStore getStore(ComponentContext instance, Context context) {
        return STORES.computeIfAbsent(instance, key -> new LogStore());
    }

    public static SdkRepository getRepository(ComponentContext instance, Context context) {
        return MoECoreRegistry.INSTANCE.repository(instance, context);
    }

    public static InstanceComponents getComponents(ComponentContext instance) {
        return COMPONENTS.computeIfAbsent(instance.instanceMeta.instanceId, key -> new InstanceComponents(instance));
    }

    /** The instance's push module. */
    public static PushInstance c(ComponentContext instance) {
        return PUSH.computeIfAbsent(instance.instanceMeta.instanceId, key -> new PushInstance(instance));
    }

    public static ListenerCache getListenerCache(ComponentContext instance) {
        return LISTENERS.computeIfAbsent(instance.instanceMeta.instanceId, key -> new ListenerCache());
    }
}
