/*
 * Base for messages whose subclasses produce the bytes in computeBytes, which c serves through a
 * per-instance weak cache.
 */
package unnamed;

import java.lang.ref.WeakReference;

public abstract class LazyBytesMessage extends awd {
    /**
     * One shared empty reference lets every new instance start with a cache miss without
     * allocating its own.
     */
    public static final WeakReference EMPTY_REF = new WeakReference<>(null);
    public WeakReference cache = EMPTY_REF;

    public LazyBytesMessage(byte[] bytes) {
        super(bytes);
    }

    // Computes the bytes on demand and keeps them only weakly.
    @Override
    public final byte[] c() {
        byte[] byArray;
        // Locking on this makes check-and-fill atomic, so concurrent callers share one
        // computation. After the array is collected, the next call computes it again.
        synchronized (this) {
            byArray = (byte[]) this.cache.get();
            if (byArray == null) {
                byArray = this.computeBytes();
                WeakReference weakReference = new WeakReference<>(byArray);
                this.cache = weakReference;
            }
            return byArray;
        }
    }

    public abstract byte[] computeBytes();
}
