// Stands in for a cache that can be cleared (an invented name in a decompiled copy).
package unnamed;

import java.util.HashMap;

public final class hs6 {
    public final HashMap<Object, Object> map = new HashMap<>();

    public hs6(int initial, int flags, Object unused) {}

    public void c() {
        map.clear();
    }
}
