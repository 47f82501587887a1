/*
 * Each createMap call returns a new empty TreeMap ordered by the shared comparator, or by natural
 * key order when that comparator is null.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class TreeMapSupplier extends MapFactory.MapSupplier {
    public final Comparator comparator;

    public TreeMapSupplier(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final Map createMap() {
        return new TreeMap(this.comparator);
    }
}
