// Stands in for a range of slots and the scope that sets ranges (an obfuscated name in a decompiled copy).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class i38 {
    public static final class a {
        /** The ranges set so far: range, start index, count. */
        public final List<Object[]> ranges = new ArrayList<>();

        public static void k(a scope, i38 range, int index, int count) {
            scope.ranges.add(new Object[] {range, index, count});
        }
    }
}
