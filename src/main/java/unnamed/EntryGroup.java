/*
 * Groups FontEntry arrays under an int group id.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class EntryGroup
{
  public final List items;
  public final int groupId;
  
  public EntryGroup(int groupId, List<FontEntry[]> items)
  {
    this.groupId = groupId;
    this.items = items;
  }
  
  /**
   * Wraps the one array in an immutable single-element list, so items is a list under both
   * constructors.
   */
  @Deprecated
  public EntryGroup(int groupId, FontEntry[] entries)
  {
    this.groupId = groupId;
    this.items = Collections.singletonList(entries);
  }
}
