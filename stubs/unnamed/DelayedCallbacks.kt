// Stands in for the pending delay callbacks whose continuation DelayedResume resumes (decompiled copy).
package unnamed

import kotlin.coroutines.Continuation

class DelayedCallbacks {
    /** Takes the callbacks' input when set; else [eventHandler] runs. */
    var inputHandler: (suspend (DelayedCallbacks) -> Unit)? = null
    var eventHandler: suspend () -> Unit = {}

    class Callback {
        var continuation: Continuation<Unit>? = null
    }
}

/** Ends a delayed wait with the delay that passed. */
class DelayResult(val delayMillis: Long) : Exception("delay of $delayMillis ms passed")
