// Stands in for a pool of buffers (an invented name in a decompiled copy).
package unnamed;

public class BufferPool {
    public final BufferHost host;
    public final BufferItem[] items;

    public BufferPool(BufferHost host, BufferItem[] items) {
        this.host = host;
        this.items = items;
    }
}
