// Stands in for a source of values by index (an invented name in a decompiled copy).
package unnamed;

public interface ValueSource {}
