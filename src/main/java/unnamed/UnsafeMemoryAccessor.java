/*
 * Abstract holder of a sun.misc.Unsafe instance. Subclasses implement typed reads and writes at a
 * raw offset within a target object. Put methods take the target before the offset, while get
 * methods take the offset first, so argument order must be watched when calling them.
 */
package unnamed;

import sun.misc.Unsafe;

/** Facade class for {@link sun.misc.Unsafe}. */
public abstract class UnsafeMemoryAccessor {
  public final Unsafe unsafe;

  public UnsafeMemoryAccessor(Unsafe unsafe) {
    this.unsafe = unsafe;
  }

  public abstract void putByte(Object target, long offset, byte value);

  public abstract boolean getBoolean(long offset, Object target);

  public abstract void putBoolean(Object target, long offset, boolean value);

  public abstract float getFloat(long offset, Object target);

  public abstract void putFloat(Object target, long offset, float value);

  public abstract double getDouble(long offset, Object target);

  public abstract void putDouble(Object target, long offset, double value);
}
