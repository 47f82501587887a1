// Stands in for Kotlin's DropSequence iterator (an invented name in a decompiled copy).
package unnamed;

import java.util.Iterator;

public final class CountedSequenceIterator implements Iterator {
    private final Iterator iterator;
    private int left;

    public CountedSequenceIterator(CountedSequence sequence) {
        this.iterator = sequence.sequence.iterator();
        this.left = sequence.count;
    }

    private void drop() {
        while (left > 0 && iterator.hasNext()) {
            iterator.next();
            left--;
        }
    }

    @Override
    public boolean hasNext() {
        drop();
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        drop();
        return iterator.next();
    }
}
