// Stands in for a message backed by bytes (an invented name in a decompiled copy).
package unnamed;

public abstract class awd {
    public final byte[] bytes;

    public awd(byte[] bytes) {
        this.bytes = bytes;
    }

    public abstract byte[] c();
}
