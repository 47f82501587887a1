/*
 * Iterates over holder's parts by index and returns a fresh iterator for the part at each
 * position.
 */
package unnamed;

public class NestedIterableList extends IndexedIteratorBase {
    public final IterableGroup holder;

    public NestedIterableList(IterableGroup holder, int arraySize) {
        super(arraySize);
        this.holder = holder;
    }

    @Override
    public final Object iteratorAt(int i) {
        return this.holder.parts[i].iterator();
    }
}
