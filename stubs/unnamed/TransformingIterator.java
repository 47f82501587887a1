// Stands in for Guava's transforming iterator (an invented name in a decompiled copy).
package unnamed;

import java.util.Iterator;

public final class TransformingIterator implements Iterator {
    public final Iterator source;
    public final ElementMapper transform;

    public TransformingIterator(Iterator source, ElementMapper transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return transform.apply(source.next());
    }

    @Override
    public void remove() {
        source.remove();
    }
}
