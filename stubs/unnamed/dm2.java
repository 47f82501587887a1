// Stands in for an item icon (an invented name in a decompiled copy).
package unnamed;

public interface dm2 {}
