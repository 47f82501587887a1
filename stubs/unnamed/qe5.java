// Stands in for a float range (an invented name in a decompiled copy).
package unnamed;

public interface qe5 {}
