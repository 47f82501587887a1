// Stands in for Guava's Iterators.addAll (an invented name in a decompiled copy).
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class IteratorUtils {
    private IteratorUtils() {}

    public static boolean addAll(Collection collection, Iterator iterator) {
        boolean changed = false;
        while (iterator.hasNext()) {
            changed |= collection.add(iterator.next());
        }
        return changed;
    }
}
