/*
 * Iterates a tree map's values view, yielding the value of each node visited.
 */
package unnamed;

public class ValueIterator extends OrderedTreeMap.NodeIterator {
    public ValueIterator(OrderedTreeMap.ValuesView map) {
        map.this$0.super();
    }

    @Override
    public final Object next() {
        return nextNode().value;
    }
}
