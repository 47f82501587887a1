// Stands in for Guava's LazyLogger (an invented name in a decompiled copy).
package unnamed;

import java.util.logging.Logger;

public final class DeferredLogger {
    private final String name;
    private volatile Logger logger;

    public DeferredLogger(Class<?> owner) {
        this.name = owner.getName();
    }

    public Logger get() {
        Logger l = logger;
        if (l == null) {
            l = Logger.getLogger(name);
            logger = l;
        }
        return l;
    }
}
