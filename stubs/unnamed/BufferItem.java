// Stands in for a buffer of a pool (an invented name in a decompiled copy).
package unnamed;

public interface BufferItem {}
