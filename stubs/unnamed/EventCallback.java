// Stands in for Play services measurement's event callback binder (an invented name in a decompiled copy).
package unnamed;

public interface EventCallback {}
