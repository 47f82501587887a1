package unnamed;

import com.google.common.collect.ImmutableList;

public interface ItemDefaults {
    /**
     * Immutable one-element list holding a DefaultItem, built once when the interface is
     * initialized and then shared.
     */
    com.google.common.collect.t DEFAULT_ITEMS = ImmutableList.p(new DefaultItem());
}
