// Stands in for protobuf-lite's Internal.partialHash (an invented name in a decompiled copy).
package unnamed;

public final class Hashing {
    private Hashing() {}

    public static int partialHash(int h, int offset, int length, byte[] bytes) {
        for (int i = offset; i < offset + length; i++) {
            h = h * 31 + bytes[i];
        }
        return h;
    }
}
