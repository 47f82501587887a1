// Stands in for a pool that makes its objects with a factory (an invented name in a decompiled copy).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ObjectPool {
    public final Function1 factory;

    public ObjectPool(Function1 factory) {
        this.factory = factory;
    }
}
