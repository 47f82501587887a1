/*
 * Map entry with a fixed key and value. setValue always throws UnsupportedOperationException, so
 * the pair cannot change after construction.
 */
package unnamed;

import java.io.Serializable;

public class ImmutableEntry
        extends BaseMapEntry implements Serializable {
  public final Object key;
  public final Object value;

  public ImmutableEntry(Object key, Object value) {
    // Nulls are stored as given.
    this.key = key;
    this.value = value;
  }

  @Override
  public final Object getKey() {
    return key;
  }

  @Override
  public final Object getValue() {
    return value;
  }

  @Override
  public final Object setValue(Object value) {
    throw new UnsupportedOperationException();
  }
}
