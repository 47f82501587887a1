// Stands in for Media3's ParsableByteArray (big-endian reads over a byte array) (an invented name in a decompiled copy).
package unnamed;

public class ParsableBuffer {
    public final byte[] data;
    public int position;

    public ParsableBuffer(byte[] data) {
        this.data = data;
    }

    public void skipBytes(int count) {
        // Unlike ParsableByteArray.skipBytes, which rejects a position past its limit, nothing
        // here checks the new position.
        position += count;
    }

    public int bytesLeft() {
        // data.length stands in for ParsableByteArray's limit, which this stub has no way to
        // lower.
        return data.length - position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedInt24() {
        int value = ((data[position] & 0xFF) << 16) | ((data[position + 1] & 0xFF) << 8) | (data[position + 2] & 0xFF);
        position += 3;
        return value;
    }

    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    public int readUnsignedIntToInt() {
        int value = readInt();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    /** The Xing header's flags word. */
    public int readFlagsInt() {
        return readInt();
    }

    public int readInt() {
        int value = ((data[position] & 0xFF) << 24) | ((data[position + 1] & 0xFF) << 16)
                | ((data[position + 2] & 0xFF) << 8) | (data[position + 3] & 0xFF);
        position += 4;
        return value;
    }
}
