// Stands in for protobuf's UnsafeUtil.MemoryAccessor (the built UnsafeMemoryAccessor) (an invented name in a decompiled copy).
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor extends UnsafeMemoryAccessor {
    public UnsafeAccessor(Unsafe unsafe) {
        super(unsafe);
    }
}
