// Stands in for Media3's ParsableByteArray under the name the TS section reader copy uses.
package unnamed;

import java.nio.ByteOrder;

public class ParsableBytes extends ParsableBuffer {
    public ParsableBytes(byte[] data) {
        super(data);
    }

    public ParsableBytes(int size) {
        super(new byte[size]);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /** The two bytes at index as a char in the given order; the position stays. */
    public char readChar(int index, ByteOrder order) {
        int first = data[index] & 0xFF;
        int second = data[index + 1] & 0xFF;
        return (char) (order == ByteOrder.BIG_ENDIAN ? (first << 8) | second : (second << 8) | first);
    }
}
