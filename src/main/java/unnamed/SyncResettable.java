/*
 * Clears the hs6 cache while holding this object's monitor.
 */
package unnamed;

import kotlin.Unit;

public final class SyncResettable {
    public final hs6 cache = new hs6(0, 1, null);

    public final void clear() {
        synchronized (this) {
            this.cache.c();
            Unit unit = Unit.INSTANCE;
        }
    }
}
