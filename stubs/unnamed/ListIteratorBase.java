// Stands in for Guava's UnmodifiableListIterator (an invented name in a decompiled copy).
package unnamed;

import java.util.ListIterator;

public abstract class ListIteratorBase implements ListIterator {
    @Override
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
