// Stands in for the scroll step that consumes a delta and records what was consumed (decompiled copy).
package unnamed

import kotlin.jvm.internal.Ref

class ConsumeStep(
    private val producer: Producer,
    private val delta: Long,
    private val consumed: Ref.FloatRef,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (Producer) -> Unit {
    override suspend fun invoke(scope: Producer) {
        consumed.element = producer.consume(delta)
    }
}
