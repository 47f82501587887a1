// Stands in for Guava's ObjectCountHashMap under the obfuscated name a decompiled copy (unnamed.InsertionOrderedHashMap) extends: keys and values by entry index, hashed into buckets.
package com.google.common.collect;

import java.util.Arrays;
import java.util.Objects;

public class r {
    public transient Object[] keys;
    public transient Object[] values;
    /** The number of entries. */
    public transient int c;
    /** Bucket to its first entry index, -1 when empty. */
    transient int[] table;
    /** Per entry: its hash in the high 32 bits, the next entry of its bucket in the low 32 bits (-1 ends). */
    transient long[] entries;
    transient float loadFactor;

    public r() {
    }

    public r(int expectedSize, float loadFactor) {
        h(loadFactor, expectedSize);
    }

    /** init: room for expectedSize entries. */
    public void h(float loadFactor, int expectedSize) {
        this.loadFactor = loadFactor;
        keys = new Object[expectedSize];
        values = new Object[expectedSize];
        entries = new long[expectedSize];
        Arrays.fill(entries, -1L);
        table = new int[Integer.highestOneBit(Math.max((int) (expectedSize / loadFactor), 1)) << 1];
        Arrays.fill(table, -1);
        c = 0;
    }

    /** clear. */
    public void a() {
        Arrays.fill(keys, 0, c, null);
        Arrays.fill(values, 0, c, null);
        Arrays.fill(entries, -1L);
        Arrays.fill(table, -1);
        c = 0;
    }

    /** The first entry index, -1 when empty. */
    public int c() {
        return c == 0 ? -1 : 0;
    }

    /** The entry after index, -1 at the end. */
    public int k(int index) {
        return index + 1 < c ? index + 1 : -1;
    }

    /** The index to visit after index indexRemoved was removed during a walk. */
    public int l(int indexBeforeRemove, int indexRemoved) {
        return indexBeforeRemove - 1;
    }

    public Object f(int index) {
        return keys[index];
    }

    public Object e(int index) {
        return values[index];
    }

    /** insertEntry: entry entryIndex holds key with hash, in the bucket hash & mask. */
    public void i(int entryIndex, int hash, int mask, Object key) {
        keys[entryIndex] = key;
        int bucket = hash & mask;
        entries[entryIndex] = ((long) hash << 32) | (table[bucket] & 0xffffffffL);
        table[bucket] = entryIndex;
    }

    /** moveLastEntry: the last entry takes slot dstIndex (already unlinked from its bucket), and its old slot is cleared. */
    public void j(int dstIndex) {
        int last = c - 1;
        if (dstIndex < last) {
            keys[dstIndex] = keys[last];
            values[dstIndex] = values[last];
            entries[dstIndex] = entries[last];
            int bucket = (int) (entries[last] >>> 32) & (table.length - 1);
            if (table[bucket] == last) {
                table[bucket] = dstIndex;
            } else {
                int e = table[bucket];
                while ((int) entries[e] != last) {
                    e = (int) entries[e];
                }
                entries[e] = (entries[e] & 0xffffffff00000000L) | (dstIndex & 0xffffffffL);
            }
        }
        keys[last] = null;
        values[last] = null;
        entries[last] = -1L;
    }

    /** resizeEntries: room for newCapacity entries. */
    public void p(int newCapacity) {
        int oldCapacity = entries.length;
        keys = Arrays.copyOf(keys, newCapacity);
        values = Arrays.copyOf(values, newCapacity);
        entries = Arrays.copyOf(entries, newCapacity);
        Arrays.fill(entries, oldCapacity, newCapacity, -1L);
    }

    /** put: the value before, or null when key was new. */
    public Object m(Object key, Object value) {
        int hash = key == null ? 0 : key.hashCode() * 0x9e3779b9;
        int mask = table.length - 1;
        for (int e = table[hash & mask]; e != -1; e = (int) entries[e]) {
            if ((int) (entries[e] >>> 32) == hash && Objects.equals(keys[e], key)) {
                Object old = values[e];
                values[e] = value;
                return old;
            }
        }
        if (c == keys.length) {
            p(Math.max(1, keys.length * 2));
        }
        i(c, hash, mask, key);
        values[c] = value;
        c++;
        if (c > table.length * loadFactor) {
            rehash(table.length * 2);
        }
        return null;
    }

    private void rehash(int buckets) {
        table = new int[buckets];
        Arrays.fill(table, -1);
        for (int index = 0; index < c; index++) {
            int bucket = (int) (entries[index] >>> 32) & (buckets - 1);
            entries[index] = (entries[index] & 0xffffffff00000000L) | (table[bucket] & 0xffffffffL);
            table[bucket] = index;
        }
    }
}
