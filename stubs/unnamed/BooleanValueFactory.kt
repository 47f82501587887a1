// Stands in for the registry of layout-bounds observers (decompiled copy).
package unnamed

import java.util.WeakHashMap

object BooleanValueFactory {
    private val observers = WeakHashMap<Any, (RegionKey) -> Unit>()

    /** Subscribes [observer] to the bounds of [node]'s layout. */
    @Synchronized
    fun observe(node: Any, observer: (RegionKey) -> Unit): Subscription {
        observers[node] = observer
        return Subscription { synchronized(this) { observers.remove(node, observer) } }
    }

    /** Hands [node]'s new bounds to its observer. */
    fun dispatch(node: Any, bounds: RegionKey) = synchronized(this) { observers[node] }?.invoke(bounds)
}
