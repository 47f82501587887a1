/*
 * Holds a shared immutable default list with a single DefaultItem.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public interface ItemDefaults {
    ImmutableList DEFAULT_ITEMS = ImmutableList.of(new DefaultItem());
}
