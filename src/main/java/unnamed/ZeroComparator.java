/*
 * Casts both arguments to SortEntry and null-checks them, then compares the same constant zero
 * with itself through Comparisons.compareValues.
 */
package unnamed;

import java.util.Comparator;

public final class ZeroComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        ((SortEntry) o2).getClass();
        Integer zero = 0;
        ((SortEntry) o1).getClass();
        return Comparisons.compareValues(zero, zero);
    }
}
