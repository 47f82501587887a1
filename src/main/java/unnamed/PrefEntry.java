/*
 * Immutable holder of a preference key, its string value and an enabled flag, all set once.
 */
package unnamed;

public final class PrefEntry {
   public final String value;
   public final boolean enabled;
   public final String key;

   public PrefEntry(String key, String value, boolean flag, int index, boolean enabled) {
      this.key = key;
      this.value = value;
      this.enabled = enabled;
   }
}
