/*
 * Flow collector that forwards every emitted value to the sink's send. Its equality and hash come
 * from that bound send reference.
 */
package unnamed

import androidx.paging.q0
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

class EventForwardingCollector(val sink: EventSink) : FlowCollector<q0>, FunctionAdapter {
    override suspend fun emit(value: q0) {
        sink.send(value)
    }

    override fun equals(other: Any?): Boolean {
        // Two adapters are equal when their function delegates compare equal. hashCode uses the
        // same delegate, so equal collectors hash alike.
        if (other is FlowCollector<*> && other is FunctionAdapter) {
            val thisReference = functionDelegate
            val otherReference = other.functionDelegate
            return thisReference == otherReference
        }
        return false
    }

    override val functionDelegate: Function<*>
        get() = FunctionReferenceImpl(2, sink, EventSink::class.java, "send", "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0)

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
