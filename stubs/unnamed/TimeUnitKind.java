// Stands in for a time unit (an invented name in a decompiled copy).
package unnamed;

public enum TimeUnitKind { NANOSECONDS, MICROSECONDS, MILLISECONDS, SECONDS, MINUTES, HOURS, DAYS }
