// Stands in for a host element (an invented name in a decompiled copy).
package unnamed;

public interface HostElement {}
