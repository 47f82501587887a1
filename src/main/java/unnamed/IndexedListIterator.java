/*
 * Bidirectional iterator over positions 0 to size - 1 whose subclasses only supply itemAt. index
 * is a cursor between elements: next reads and then moves it forward, while previous moves it back
 * and then reads.
 */
package unnamed;

public abstract class IndexedListIterator extends ListIteratorBase {
    public final int size;
    public int index;

    public abstract Object itemAt(int position);

    public IndexedListIterator(int size) {
        this(size, 0);
    }

    public IndexedListIterator(int size, int position) {
        Preconditions.checkPositionIndex(position, size);
        this.size = size;
        this.index = position;
    }

    @Override
    public final boolean hasNext() {
        return this.index < size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // With size 3 and index 1, next returns itemAt(1) and leaves index 2, and a following
            // previous returns itemAt(1) again.
            int i = this.index;
            this.index = i + 1;
            return itemAt(i);
        }
        // Past the end this calls ErrorUtils.noSuchElement rather than reading itemAt(size).
        ErrorUtils.noSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index - 1;
            this.index = i;
            return itemAt(i);
        }
        ErrorUtils.noSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // At the start of the list this is -1.
        return this.index - 1;
    }

}
