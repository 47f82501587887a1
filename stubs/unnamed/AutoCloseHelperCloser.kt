// Stands in for the coroutine body that closes an idle database after the timeout (Room's AutoCloser copy).
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class AutoCloseHelperCloser(
    private val helper: AutoCloseHelper,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val timeoutMillis: Long = 10_000L
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(timeoutMillis)
        helper.closeCallback?.onAutoClose()
        helper.closed = false
    }
}
