// Stands in for Guava's AbstractMapEntry (an invented name in a decompiled copy).
package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * Unlike Guava's AbstractMapEntry, whose setValue throws UnsupportedOperationException, this stub
 * leaves setValue abstract.
 */
public abstract class BaseMapEntry implements Map.Entry {
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return Objects.equals(getKey(), entry.getKey()) && Objects.equals(getValue(), entry.getValue());
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        Object value = getValue();
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
