// Stands in for the small array map of a layered extras map (an invented name in a decompiled copy).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BindingMap {
    public int size;
    private final List<Object> keys;
    private final List<Object> values;

    public BindingMap(int capacity) {
        keys = new ArrayList<>(capacity);
        values = new ArrayList<>(capacity);
    }

    /** Binds the key and returns the value it held before, or null. */
    public Object put(Object key, Object value) {
        int index = keys.indexOf(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        size++;
        return null;
    }

    public Object keyAt(int index) {
        return keys.get(index);
    }

    public Object valueAt(int index) {
        return values.get(index);
    }

    public boolean containsKey(Object key) {
        return keys.contains(key);
    }

    public boolean isEmpty() {
        return size == 0;
    }
}
