// Stands in for Gson's LinkedTreeMap with its node iterator and values view (an invented name in a decompiled copy).
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class OrderedTreeMap {
    public final ArrayList<Node> nodes = new ArrayList<>();

    public static final class Node {
        public Object key;
        public Object value;
    }

    public static class ValuesView {
        public final OrderedTreeMap this$0;

        public ValuesView(OrderedTreeMap map) {
            this$0 = map;
        }
    }

    public abstract class NodeIterator implements Iterator {
        private int next;

        @Override
        public final boolean hasNext() {
            return next < nodes.size();
        }

        public final Node nextNode() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            return nodes.get(next++);
        }
    }
}
