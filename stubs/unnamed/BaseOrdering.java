// Stands in for Guava's Ordering (an invented name in a decompiled copy).
package unnamed;

import java.util.Comparator;

public abstract class BaseOrdering implements Comparator {}
