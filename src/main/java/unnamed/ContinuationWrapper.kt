/*
 * Holds the label and saved locals that a suspended SuspendFetcher.fetch call needs to continue,
 * and calls fetch again when it is resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

// Resumption state of SuspendFetcher.fetch.
internal class ContinuationWrapper(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {

    var label: Int = 0
        get() = field
        set(value) { field = value }

    var session: AnimationTarget? = null

    var sink: ClientTarget? = null

    var transform: ((ViewAction) -> Unit)? = null

    var target: Ref.ObjectRef<MotionEntry>? = null

    var result: Any? = null
        get() = field
        set(value) { field = value }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The outcome of the awaited call is stored before re-entering fetch, so fetch can read
        // it.
        this.result = result
        // Setting the sign bit marks the label before fetch is re-entered with this object.
        label = label or Int.MIN_VALUE
        return SuspendFetcher.fetch(null, null, 0L, null, this)
    }
}
