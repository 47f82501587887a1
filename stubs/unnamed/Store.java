// Stands in for a store (an invented name in a decompiled copy).
package unnamed;

public interface Store {}
