/*
 * A LinkedHashMap with a mutable flag. Every write method calls checkMutable first, which calls
 * VersionExtractor.throwUnsupported once the flag is false. EMPTY is a shared instance frozen in
 * the static block, and mutableCopy returns a fresh writable map. Equality and hashing compare
 * byte array values by content, and hashCodeOf hashes byte arrays through Hashing.partialHash.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableMap2 extends LinkedHashMap {

    public static final ImmutableMap2 EMPTY = new ImmutableMap2();

    public boolean mutable = true;

    static {
        // EMPTY is frozen here, so any write to it reaches the throwUnsupported call in
        // checkMutable.
        EMPTY.mutable = false;
    }

    private ImmutableMap2() {
    }

    private ImmutableMap2(Map m) {
        super(m);
    }

    public static int hashCodeOf(Object o) {
        int hash;
        if (o instanceof byte[]) {
            byte[] bytes = (byte[])o;
            int length = bytes.length;
            hash = Hashing.partialHash(length, 0, length, bytes);
            // A zero hash is turned into 1, so the result for a byte array is never zero.
            if (hash == 0) {
                hash = 1;
            }
        } else if (o instanceof EnumValue) {
            VersionExtractor.throwUnsupported();
            hash = 0;
        } else {
            hash = o.hashCode();
        }

        return hash;
    }

    /**
     * The copy gets a new map whose flag is true, so a frozen map such as EMPTY yields a writable
     * copy. The empty case uses the no-argument constructor.
     */
    public final ImmutableMap2 mutableCopy() {
        if (isEmpty()) {
            return new ImmutableMap2();
        }
        return new ImmutableMap2(this);
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    public final void checkMutable() {
        if (!mutable) {
            VersionExtractor.throwUnsupported();
        }

    }

    @Override
    public final Set entrySet() {
        // An empty map hands back Collections.EMPTY_SET, so equals, hashCode and iteration see no
        // entries.
        if (isEmpty()) {
            return Collections.EMPTY_SET;
        }
        return super.entrySet();
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof Map)) {
            return false;
        }

        Map other = (Map)object;
        if (this == other) {
            return true;
        }

        if (size() != other.size()) {
            return false;
        }

        Iterator iterator = entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            if (!other.containsKey(entry.getKey())) {
                return false;
            }

            Object value = entry.getValue();
            Object otherValue = other.get(entry.getKey());
            // Byte arrays are compared with Arrays.equals because their own equals only checks
            // identity.
            if (value instanceof byte[] && otherValue instanceof byte[]) {
                if (!Arrays.equals((byte[])value, (byte[])otherValue)) {
                    return false;
                }
            } else if (!value.equals(otherValue)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        Iterator iterator = entrySet().iterator();

        int hash = 0;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            int keyHash = hashCodeOf(entry.getKey());
            // Each entry adds its key hash XOR its value hash, so the sum does not depend on
            // iteration order.
            hash += hashCodeOf(entry.getValue()) ^ keyHash;
        }

        return hash;
    }

    @Override
    public final Object put(Object key, Object value) {
        checkMutable();
        // These getClass calls throw NullPointerException on a null key or value, so nulls are
        // refused before anything is stored.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        Iterator iterator = map.keySet().iterator();

        while(iterator.hasNext()) {
            Object key = iterator.next();
            key.getClass();
            // Every key and value is checked for null before any entry is copied, so a map holding
            // a null adds nothing.
            map.get(key).getClass();
        }

        super.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }
}
