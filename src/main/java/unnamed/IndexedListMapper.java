/*
 * Maps an index to a list element, then through mapper. For input 2L, intValue gives 2 and
 * items.get(2) goes to mapper.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedListMapper implements kotlin.jvm.functions.Function1 {
  public final Function1 mapper;
  public final List items;

  public IndexedListMapper(Function1 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }
  
  @Override
  public final Object invoke(Object value)
  {
    int index = ((Number)value).intValue();
    Object item = this.items.get(index);
    return this.mapper.invoke(item);
  }
}
