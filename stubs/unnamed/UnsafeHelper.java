// Stands in for protobuf's UnsafeUtil byte access through int words (an invented name in a decompiled copy).
package unnamed;

import java.lang.reflect.Field;
import java.nio.ByteOrder;
import sun.misc.Unsafe;

public final class UnsafeHelper {
    public static final boolean BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    public static final boolean bigEndian = BIG_ENDIAN;
    private static final Unsafe UNSAFE = load();

    private UnsafeHelper() {}

    private static Unsafe load() {
        try {
            // Looks up only the field named theUnsafe, where protobuf's UnsafeUtil takes any
            // static field of Unsafe's type; on failure both give null.
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static byte getByte(Object target, long offset, boolean big) {
        int word = UNSAFE.getInt(target, offset & ~3L);
        int shift = big ? (int) (((~offset) & 3) << 3) : (int) ((offset & 3) << 3);
        return (byte) ((word >>> shift) & 0xFF);
    }

    private static void putByte(Object target, long offset, byte value, boolean big) {
        int word = UNSAFE.getInt(target, offset & ~3L);
        int shift = big ? (int) (((~offset) & 3) << 3) : (int) ((offset & 3) << 3);
        int output = (word & ~(0xFF << shift)) | ((value & 0xFF) << shift);
        UNSAFE.putInt(target, offset & ~3L, output);
    }

    public static boolean getBooleanBigEndian(long offset, Object target) {
        return getByte(target, offset, true) != 0;
    }

    public static boolean getBooleanLittleEndian(long offset, Object target) {
        return getByte(target, offset, false) != 0;
    }

    public static void putByteBigEndian(Object target, long offset, byte value) {
        putByte(target, offset, value, true);
    }

    public static void putByteLittleEndian(Object target, long offset, byte value) {
        putByte(target, offset, value, false);
    }
}
