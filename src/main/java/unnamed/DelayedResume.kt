/*
 * Waits about delayDuration milliseconds in two steps, then resumes the callback's pending
 * continuation, if one exists, with a DelayResult exception.
 */
package unnamed

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.delay

class DelayedResume(
    private val delayDuration: Long,
    private val callback: DelayedCallbacks.Callback
) {

    suspend fun run() {
        delay(delayDuration - 8)
        delay(8)
        callback.continuation?.resumeWithException(DelayResult(delayDuration))
    }

}
