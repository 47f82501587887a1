/*
 * Collects the host repository's items flow with an ItemCounter that shares three fresh integer
 * counters, each starting at zero, for that one collection.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ItemCollectorSuspend(private val host: ItemSource.Host) {

    suspend operator fun invoke() {
        // Counters shared with the collector
        val first = Ref.IntRef()
        val second = Ref.IntRef()
        val third = Ref.IntRef()
        host.repository.items().collect(ItemCounter(first, second, third, host))
    }
}
