/*
 * Presents a view's keys and values as a list of immutable entries. Entry i pairs keySet element i
 * with values element i, and the size follows the values list.
 */
package unnamed;

import java.util.AbstractMap;

public final class SimpleEntryList extends IndexedListBase {
    public final EntrySetView source;

    public SimpleEntryList(EntrySetView view) {
        this.source = view;
    }

    @Override
    public final Object get(int i) {
        // Each call builds a fresh SimpleImmutableEntry, so setValue on the result throws instead
        // of writing back.
        return new AbstractMap.SimpleImmutableEntry(
                this.source.map.keySet.elements.get(i), this.source.map.values.get(i));
    }

    @Override
    public final int size() {
        return this.source.map.values.size();
    }
}
