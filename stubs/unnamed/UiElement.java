// Stands in for a UI model's base interface (an invented name in a decompiled copy).
package unnamed;

public interface UiElement {}
