/*
 * Holds shared singleton instances and two static helpers. awaitValue runs a ConsumeStep on the
 * producer at default priority, lets the step record a float in a shared ref, and then converts
 * that float into a PackedValue through the same producer. createFlow wraps the source,
 * orientation, flags and handle into a FlowElement.
 */
package unnamed

import kotlin.jvm.internal.Ref

object CoroutineHelpers {

    @JvmField
    val defaultBufferSize = BufferSize(21)

    @JvmField
    val emptyHandler = EmptyHandler()

    @JvmField
    val nullHandler = NullHandler()

    @JvmField
    val defaultDispatcher = DefaultDispatcher()

    // Runs a single step with default priority and reports the amount the step consumed.
    @JvmStatic
    suspend fun awaitValue(producer: Producer, value: Long): PackedValue {
        val consumed = Ref.FloatRef()
        producer.runWithPriority(Priority.Default, ConsumeStep(producer, value, consumed, null))
        return producer.toPackedValue(consumed.element)
    }

    @JvmStatic
    fun createFlow(
        scope: FlowScope, source: SystemBridge,
        orientation: Orientation, enabled: Boolean, reverse: Boolean,
        handle: SourceHandle?
    ): CipherAlgorithm {
        return FlowElement(source, orientation, null, enabled, reverse, null, handle, null)
    }
}
