package unnamed;

import android.content.Context;

import java.util.HashMap;

public class InstanceCache {
    public static final HashMap instances = new HashMap();
    public final Context context;
    public final String name;

    private InstanceCache(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    /**
     * Keeps one instance per name for the process. Later calls with the same name get the first
     * instance, and their context is ignored. Synchronized so that concurrent first calls cannot
     * create two.
     */
    public synchronized static InstanceCache getInstance(Context context, String name) {
        if (!instances.containsKey(name)) {
            instances.put(name, new InstanceCache(context, name));
        }
        return (InstanceCache) instances.get(name);
    }
}
