// Stands in for the collector that counts a source's items (an invented name in a decompiled copy).
package unnamed

import kotlin.jvm.internal.Ref

class ItemCounter(
    private val total: Ref.IntRef,
    private val nonNull: Ref.IntRef,
    private val nulls: Ref.IntRef,
    private val host: ItemSource.Host,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        total.element++
        if (value == null) nulls.element++ else nonNull.element++
    }
}
