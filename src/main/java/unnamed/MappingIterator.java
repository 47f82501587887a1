/*
 * Wraps a ListIterator through vab, and its a method turns each value by applying the function
 * held in mapper.b.
 */
package unnamed;

import java.util.ListIterator;

public class MappingIterator extends vab {
    public final rw5.d mapper;

    public MappingIterator(rw5.d mapper, ListIterator listIt) {
        super(listIt);
        this.mapper = mapper;
    }

    @Override
    public final Object a(Object value) {
        return this.mapper.b.apply(value);
    }
}
