/*
 * Comparator that maps each item's key through a selector and compares the mapped values.
 */
package unnamed;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    public final KeySelector keyExtractor;

    public KeyComparator(KeySelector keyExtractor) {
        this.keyExtractor = keyExtractor;
    }

    // Orders entries by their selected key in descending order
    @Override
    public final int compare(Object left, Object right) {
        // Passing right's value first gives the reverse of compareValues(left, right); items that
        // are not KeyedItem, or a selector that is not a KeyMapper, throw ClassCastException.
        return ValueComparisons.compareValues(((KeyMapper) keyExtractor).select(((KeyedItem) right).getKey()), ((KeyMapper) keyExtractor).select(((KeyedItem) left).getKey()));
    }
}
