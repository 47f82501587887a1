/*
 * Keeps two fields that threads share, a set in h and a remaining count in i, and updates them
 * atomically through a helper chosen once at class load. The helper is normally backed by field
 * updaters that use compare-and-set. If creating the updaters throws, a helper that locks on the
 * future's monitor is used instead and the failure is logged. Callers decrement the count toward
 * zero and install the set at most once.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;

public abstract class FutureListenerState extends BaseFuture.Trusted {

    public static final DeferredLogger logger = new DeferredLogger(FutureListenerState.class);

    /**
     * Chosen once in the static block and shared by every instance; it is never null after class
     * initialization.
     */
    public static final AtomicHelper helper;
    // The field names "h" and "i" are resolved by name through the field updaters below.
    public volatile Set h = null;
    /**
     * Starts at the count given to the constructor and changes only by decrements through the
     * helper.
     */
    public volatile int i;

    public FutureListenerState(int remaining) {
        i = remaining;
    }

    static {
        // Keeps any failure from building the updaters so that it can be logged after helper is
        // assigned.
        Throwable thrown = null;
        AtomicHelper atomicHelper;
        try {
            atomicHelper = new SafeAtomicHelper(AtomicReferenceFieldUpdater.newUpdater(FutureListenerState.class, Set.class, "h"),
                    AtomicIntegerFieldUpdater.newUpdater(FutureListenerState.class, "i"));
        }
        catch (Throwable e) {
            atomicHelper = new SynchronizedAtomicHelper();
            thrown = e;
        }

        helper = atomicHelper;

        if (thrown != null) {
            logger.get().log(Level.SEVERE, "SafeAtomicHelper is broken!", thrown);
        }
    }

    public abstract static class AtomicHelper {

        private AtomicHelper() {
        }

        /**
         * Returns the count after the decrement, so a caller that sees zero knows it made the last
         * decrement.
         */
        public abstract int decrementRemaining(AggregatingFuture future);

        /**
         * Stores the set only if none is present yet; a set already installed is kept.
         */
        public abstract void setListeners(AggregatingFuture future, Set listeners);
    }

    public static final class SafeAtomicHelper extends AtomicHelper {

        public final AtomicReferenceFieldUpdater waitersUpdater;
        public final AtomicIntegerFieldUpdater remainingUpdater;

        public SafeAtomicHelper(AtomicReferenceFieldUpdater<? super FutureListenerState, ? super Set<Throwable>> atomicReferenceFieldUpdater, AtomicIntegerFieldUpdater<? super FutureListenerState> atomicIntegerFieldUpdater) {
            super();
            waitersUpdater = atomicReferenceFieldUpdater;
            remainingUpdater = atomicIntegerFieldUpdater;
        }

        @Override
        public final int decrementRemaining(AggregatingFuture future) {
            return this.remainingUpdater.decrementAndGet(future);
        }

        @Override
        public final void setListeners(AggregatingFuture future, Set listeners) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
            // Loops until either this thread's compare-and-set from null succeeds or another
            // thread has already installed a non-null set.
            do {
                atomicReferenceFieldUpdater = this.waitersUpdater;
            } while (!atomicReferenceFieldUpdater.compareAndSet(future, null, listeners) && atomicReferenceFieldUpdater.get(future) == null);
        }
    }

    public static final class SynchronizedAtomicHelper extends AtomicHelper {

        private SynchronizedAtomicHelper() {
            super();
        }

        @Override
        public final int decrementRemaining(AggregatingFuture future) {
            synchronized (future) {
                // A pre-decrement under the future's monitor gives the same result as
                // decrementAndGet: with i at 3, this returns 2.
                return --future.i;
            }
        }

        @Override
        public final void setListeners(AggregatingFuture future, Set listeners) {
            synchronized (future) {
                if (future.h == null) {
                    future.h = listeners;
                }
            }
        }
    }
}
