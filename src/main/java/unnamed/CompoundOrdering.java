/*
 * Orders objects by asking a fixed list of comparators in turn, and the first one that finds a
 * difference decides the result. The list is fixed in an array at construction, and equality,
 * hashing and text are all derived from that array.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;

public final class CompoundOrdering extends BaseOrdering implements Serializable {
    public final Comparator[] comparators;

    public CompoundOrdering(Iterable<? extends Comparator<Object>> iterable) {
        Comparator[] emptyArray = new Comparator[0];
        Collection collection;
        // A Collection is copied straight to an array; any other Iterable is first drained into an
        // ArrayList.
        if (iterable instanceof Collection) {
            collection = (Collection) iterable;
        } else {
            Iterator<? extends Comparator<Object>> it = iterable.iterator();
            collection = new ArrayList<>();
            IteratorUtils.addAll(collection, it);
        }
        // Later changes to the source collection do not reach this array.
        this.comparators = (Comparator[]) collection.toArray(emptyArray);
    }

    public CompoundOrdering(Comparator<Object> first, Comparator<Object> second) {
        this.comparators = new Comparator[]{first, second};
    }

    @Override
    public final int compare(Object left, Object right) {
        // With (byLength, alphabetical), "ab" and "cd" tie on length and the second comparator
        // decides; with no comparators every pair compares as 0.
        for (int i = 0; i < this.comparators.length; i++) {
            int result = this.comparators[i].compare(left, right);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof CompoundOrdering)) {
            return false;
        }
        return Arrays.equals(this.comparators, ((CompoundOrdering) object).comparators);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.comparators);
    }

    @Override
    public final String toString() {
        return StringUtils.endWith(
                new StringBuilder("Ordering.compound("),
                Arrays.toString(this.comparators),
                ")"
        );
    }
}
