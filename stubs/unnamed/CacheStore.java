// Stands in for a cache of a given size (an invented name in a decompiled copy).
package unnamed;

import java.util.HashMap;

public final class CacheStore {
    public final int capacity;
    public final HashMap<Object, Object> entries = new HashMap<>();

    public CacheStore(int capacity) {
        this.capacity = capacity;
    }
}
