/*
 * Reads and writes raw values at object offsets through sun.misc.Unsafe. Byte and boolean access
 * goes through UnsafeHelper, using its big-endian or little-endian variant according to
 * UnsafeHelper.BIG_ENDIAN; booleans are written as byte 1 or 0. Floats and doubles are carried as
 * their int and long bit patterns through getInt/putInt and getLong/putLong.
 */
package unnamed;

import sun.misc.Unsafe;

/** Memory accessor implementation using Sun's Unsafe. */
public final class SunUnsafeAccessor extends UnsafeMemoryAccessor {
  public SunUnsafeAccessor(Unsafe unsafe) {
    super(unsafe);
  }

  @Override
  public final void putByte(Object target, long offset, byte value) {
    if (UnsafeHelper.BIG_ENDIAN) {
      UnsafeHelper.putByteBigEndian(target, offset, value);
    } else {
      UnsafeHelper.putByteLittleEndian(target, offset, value);
    }
  }

  @Override
  public final boolean getBoolean(long offset, Object target) {
    if (UnsafeHelper.BIG_ENDIAN) {
      return UnsafeHelper.getBooleanBigEndian(offset, target);
    }
    return UnsafeHelper.getBooleanLittleEndian(offset, target);
  }

  @Override
  public final void putBoolean(Object target, long offset, boolean value) {
    if (UnsafeHelper.BIG_ENDIAN) {
      UnsafeHelper.putByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
    } else {
      // Only true maps to 1, so reading back any nonzero byte depends on the helper's boolean
      // decoding.
      UnsafeHelper.putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
    }
  }

  @Override
  public final float getFloat(long offset, Object target) {
    return Float.intBitsToFloat(unsafe.getInt(target, offset));
  }

  @Override
  public final void putFloat(Object target, long offset, float value) {
    // floatToIntBits collapses every NaN to one canonical pattern; all other values round-trip
    // exactly through getFloat.
    unsafe.putInt(target, offset, Float.floatToIntBits(value));
  }

  @Override
  public final double getDouble(long offset, Object target) {
    return Double.longBitsToDouble(unsafe.getLong(target, offset));
  }

  @Override
  public final void putDouble(Object target, long offset, double value) {
    // doubleToLongBits likewise stores every NaN as the canonical pattern.
    unsafe.putLong(target, offset, Double.doubleToLongBits(value));
  }
}
