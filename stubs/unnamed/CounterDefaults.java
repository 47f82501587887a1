// Stands in for an empty counter's defaults (an invented name in a decompiled copy).
package unnamed;

public final class CounterDefaults {}
