/*
 * Atomic counter that starts at 2147483647, the largest int, and that reset drops to zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class ResettableCounter extends CounterBase {
    public static final CounterDefaults emptyCounter = new CounterDefaults();

    public final AtomicLong counter = new AtomicLong(2147483647L);

    @Override
    public final void reset() {
        counter.set(0L);
    }
}
