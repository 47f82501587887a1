// Stands in for Media3's ParsableByteArray under an obfuscated name (an invented name in a decompiled copy).
package unnamed;

public final class zs7 {
    public byte[] data = new byte[0];
    public int limit;
    public int position;

    /** Points the array at data, readable up to limit. */
    public void L(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }
}
