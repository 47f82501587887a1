/*
 * Lazy view that applies an ElementMapper to another Iterable's elements. Each iterator() call
 * wraps a fresh source iterator, so nothing is mapped until iteration.
 */
package unnamed;

import java.util.Iterator;

public class TransformingIterable extends LazyIterable {
    public final Iterable source;
    public final ElementMapper transform;

    public TransformingIterable(Iterable source, ElementMapper transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        return new TransformingIterator(this.source.iterator(), this.transform);
    }
}
