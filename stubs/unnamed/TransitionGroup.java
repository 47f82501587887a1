// Stands in for a group of transitions (an invented name in a decompiled copy).
package unnamed;

public interface TransitionGroup {}
