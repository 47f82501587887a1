// Stands in for a transition spec (an invented name in a decompiled copy).
package unnamed;

public interface TransitionSpec {}
