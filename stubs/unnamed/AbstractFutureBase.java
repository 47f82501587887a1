// Stands in for AndroidX concurrent-futures AbstractResolvableFuture (an invented name in a decompiled copy).
package unnamed;

public abstract class AbstractFutureBase {
    /** The value a cancelled future holds. */
    public static final Object g = new Object();
    public static final AtomicHelper f = new AtomicHelper();

    public volatile Object value;

    /** Wakes the waiters after the value was set. */
    public static void d(AbstractFutureBase future) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    public static final class AtomicHelper {
        /** Sets the value of the future when it still holds expect. */
        public boolean d(AbstractFutureBase future, Object expect, Object update) {
            synchronized (future) {
                if (future.value != expect) {
                    return false;
                }
                future.value = update;
                return true;
            }
        }
    }
}
