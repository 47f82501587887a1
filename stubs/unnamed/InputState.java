// Stands in for an input handler's state (an invented name in a decompiled copy).
package unnamed;

public interface InputState {}
