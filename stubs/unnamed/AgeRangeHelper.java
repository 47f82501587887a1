// Stands in for a helper that an age-range table keeps (an invented name in a decompiled copy).
package unnamed;

public final class AgeRangeHelper {}
