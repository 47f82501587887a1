// Stands in for a host of buffers (an invented name in a decompiled copy).
package unnamed;

public interface BufferHost {}
