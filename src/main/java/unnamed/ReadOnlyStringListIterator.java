/*
 * Exposes a read-only ListIterator over the list held inside a ReadOnlyStringList, starting at a
 * given index. Navigation calls go straight to the underlying iterator, while add, remove and set
 * throw UnsupportedOperationException, so the wrapped list cannot be changed through this
 * iterator.
 */
package unnamed;

import java.util.ListIterator;

public class ReadOnlyStringListIterator
implements ListIterator<String> {
    public final ListIterator<String> delegate;

    public ReadOnlyStringListIterator(ReadOnlyStringList list, int index) {
        // The underlying iterator is created once here, so every call on this wrapper moves the
        // same cursor.
        this.delegate = list.list.listIterator(index);
    }

    @Override
    public final void add(String string) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final String next() {
        return (String)this.delegate.next();
    }

    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public final String previous() {
        return (String)this.delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(String string) {
        throw new UnsupportedOperationException();
    }
}
