// Stands in for the registry of layout-bounds observers (decompiled copy).
package unnamed

import java.util.concurrent.CopyOnWriteArrayList

object BooleanValueFactory {
    private val observers = CopyOnWriteArrayList<(RegionKey) -> Unit>()

    /** Subscribes [observer] to the bounds of [node]'s layout. */
    fun observe(node: Any, observer: (RegionKey) -> Unit): Subscription {
        observers += observer
        return Subscription { observers -= observer }
    }

    /** Hands new bounds to every observer. */
    fun dispatch(bounds: RegionKey) = observers.forEach { it(bounds) }
}
