// Stands in for the suspending fetch that ContinuationWrapper resumes (decompiled copy).
package unnamed

import kotlin.coroutines.Continuation

object SuspendFetcher {
    /** Resumes the fetch kept in [continuation]: the transform gets the last target entry's action, if any. */
    @JvmStatic
    fun fetch(session: AnimationTarget?, sink: ClientTarget?, delayMillis: Long, transform: ((ViewAction) -> Unit)?, continuation: Continuation<*>): Any? {
        val entry = (continuation as? ContinuationWrapper)?.target?.element
        if (entry is ViewAction) (transform ?: continuation.transform)?.invoke(entry)
        return Unit
    }
}
