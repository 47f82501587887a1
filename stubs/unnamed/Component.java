// Stands in for a library component (an invented name in a decompiled copy).
package unnamed;

public interface Component {}
