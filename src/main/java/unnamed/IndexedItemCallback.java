/*
 * Turns an index into a call of action with the boxed index and items.get(index), returning
 * whatever action returns; an index outside the list makes get throw before action runs.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndexedItemCallback implements Function1 {
    public final Function2 action;
    public final List items;

    public IndexedItemCallback(Function2 function, List list) {
        this.action = function;
        this.items = list;
    }

    @Override
    public final Object invoke(Object object) {
        int index = ((Number) object).intValue();
        Integer boxedIndex = index;
        Object item = this.items.get(index);
        return this.action.invoke(boxedIndex, item);
    }
}
