// Stands in for the node an input action targets (an invented name in a decompiled copy).
package unnamed;

public interface ActionTarget {}
