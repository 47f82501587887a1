// Stands in for a plain buffer of a pool (an invented name in a decompiled copy).
package unnamed;

public final class BufferItemImpl implements BufferItem {}
