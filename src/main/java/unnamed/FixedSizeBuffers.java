/*
 * BufferPool filled at construction with eight new BufferItemImpl items. The array is built in a
 * static method because arguments to super() cannot use the instance under construction.
 */
package unnamed;

public final class FixedSizeBuffers extends BufferPool {
    public FixedSizeBuffers(BufferHost bufferHost) {
        super(bufferHost, createBuffers());
    }

    private static BufferItem[] createBuffers() {
        BufferItem[] bufferItemArr = new BufferItem[8];
        for (int i = 0; i < 8; i++) {
            bufferItemArr[i] = new BufferItemImpl();
        }
        return bufferItemArr;
    }

}
