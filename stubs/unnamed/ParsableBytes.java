// Stands in for Media3's ParsableByteArray under the name the TS section reader copy uses.
package unnamed;

public class ParsableBytes extends ParsableBuffer {
    public ParsableBytes(byte[] data) {
        super(data);
    }
}
