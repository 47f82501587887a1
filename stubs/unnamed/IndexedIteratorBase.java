// Stands in for Guava's iterator over the iterators of indexed parts (an invented name in a decompiled copy).
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class IndexedIteratorBase implements Iterator {
    public final int size;
    public int position;
    public Iterator current;

    public IndexedIteratorBase(int size) {
        this.size = size;
    }

    public abstract Object iteratorAt(int i);

    @Override
    public boolean hasNext() {
        while (current == null || !current.hasNext()) {
            if (position >= size) {
                return false;
            }
            current = (Iterator) iteratorAt(position++);
        }
        return true;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return current.next();
    }
}
