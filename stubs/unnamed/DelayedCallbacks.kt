// Stands in for the pending delay callbacks whose continuation DelayedResume resumes (decompiled copy).
package unnamed

import kotlin.coroutines.Continuation

class DelayedCallbacks {
    class Callback {
        var continuation: Continuation<Unit>? = null
    }
}

/** Ends a delayed wait with the delay that passed. */
class DelayResult(val delayMillis: Long) : Exception("delay of $delayMillis ms passed")
