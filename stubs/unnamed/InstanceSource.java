// Stands in for a source of default instances (an invented name in a decompiled copy).
package unnamed;

public interface InstanceSource {}
