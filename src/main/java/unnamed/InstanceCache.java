/*
 * Keeps process-wide caches: a static map from name to InstanceCache, and inside each cache a map
 * from instance id to an object created on demand. The static lookup locks the class and the
 * instance lookup locks the cache object, so each creation runs at most once per key.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public class InstanceCache {
    public static final HashMap instances = new HashMap();
    public final Context context;
    public final String name;

    /** The per-SDK-instance form: one object per instance id. */
    public final HashMap<String, Object> byInstanceId = new HashMap<>();

    /**
     * Builds a cache with a null context and name, which is never entered in the static map.
     */
    public InstanceCache() {
        this(null, null);
    }

    private InstanceCache(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    /**
     * The first call for a name fixes its context; later calls with a different context get the
     * existing cache back.
     */
    public synchronized static InstanceCache getInstance(Context context, String name) {
        if (!instances.containsKey(name)) {
            instances.put(name, new InstanceCache(context, name));
        }
        return (InstanceCache) instances.get(name);
    }

    /** The object kept for [instanceId], made by [create] on first use. */
    public synchronized Object getInstance(String instanceId, Function0<?> create) {
        if (!byInstanceId.containsKey(instanceId)) {
            // create runs only when the id is absent; a null result is still stored and returned
            // later without calling create again, and an exception leaves nothing stored.
            byInstanceId.put(instanceId, create.invoke());
        }
        return byInstanceId.get(instanceId);
    }
}
