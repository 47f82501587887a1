// Stands in for a tag-manager iterator of property names (an invented name in a decompiled copy).
package unnamed;

import java.util.Iterator;

public final class KeyIterator implements Iterator {
    public final Iterator keys;

    public KeyIterator(Iterator keys) {
        this.keys = keys;
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public Object next() {
        return new ScriptString((String) keys.next());
    }
}
