// Stands in for Guava's TransformedListIterator (an invented name in a decompiled copy).
package unnamed;

import java.util.ListIterator;

public abstract class vab implements ListIterator {
    public final ListIterator backing;

    public vab(ListIterator backing) {
        this.backing = backing;
    }

    public abstract Object a(Object value);

    @Override
    public boolean hasNext() {
        return backing.hasNext();
    }

    @Override
    public Object next() {
        return a(backing.next());
    }

    @Override
    public boolean hasPrevious() {
        return backing.hasPrevious();
    }

    @Override
    public Object previous() {
        return a(backing.previous());
    }

    @Override
    public int nextIndex() {
        return backing.nextIndex();
    }

    @Override
    public int previousIndex() {
        return backing.previousIndex();
    }

    @Override
    public void remove() {
        backing.remove();
    }

    @Override
    public void set(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object e) {
        throw new UnsupportedOperationException();
    }
}
