// Stands in for Compose's FocusStateImpl (an invented name in a decompiled copy).
package unnamed;

public enum FocusStatus { Active, ActiveParent, Captured, Inactive }
