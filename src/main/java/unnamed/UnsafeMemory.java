/*
 * Reads and writes primitive values at raw offsets in objects through sun.misc.Unsafe. Doubles and
 * floats are moved as their raw long and int bits. Booleans and bytes go to big-endian or
 * little-endian helpers in UnsafeHelper, depending on its bigEndian flag.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemory extends UnsafeAccessor {

    public UnsafeMemory(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final boolean getBoolean(long l, Object object) {
        // Here the offset comes first and the object second, the reverse of the put methods.
        return UnsafeHelper.bigEndian ? UnsafeHelper.getBooleanBigEndian(l, object) : UnsafeHelper.getBooleanLittleEndian(l, object);
    }

    @Override
    public final double getDouble(long l, Object object) {
        return Double.longBitsToDouble(this.unsafe.getLong(object, l));
    }

    @Override
    public final float getFloat(long l, Object object) {
        return Float.intBitsToFloat(this.unsafe.getInt(object, l));
    }

    @Override
    public final void putBoolean(Object object, long l, boolean value) {
        if (UnsafeHelper.bigEndian) {
            // A boolean is stored as byte 1 for true and 0 for false.
            UnsafeHelper.putByteBigEndian(object, l, value ? (byte)1 : (byte)0);
        } else {
            UnsafeHelper.putByteLittleEndian(object, l, value ? (byte)1 : (byte)0);
        }

    }

    @Override
    public final void putByte(Object object, long l, byte value) {
        if (UnsafeHelper.bigEndian) {
            UnsafeHelper.putByteBigEndian(object, l, value);
        } else {
            UnsafeHelper.putByteLittleEndian(object, l, value);
        }

    }

    @Override
    public final void putDouble(Object object, long l, double value) {
        this.unsafe.putLong(object, l, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object object, long l, float value) {
        this.unsafe.putInt(object, l, Float.floatToIntBits(value));
    }
}
