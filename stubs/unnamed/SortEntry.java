// Stands in for an entry that a comparator sorts (an invented name in a decompiled copy).
package unnamed;

public interface SortEntry {}
