// Stands in for the coroutine body that processes one JSON result and resumes the waiting caller (decompiled copy).
package unnamed

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class JsonResultProcessor(
    private val owner: ScreenOwner,
    private val json: JSONObject,
    private val continuation: CancellableContinuation<Unit>,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { owner.onResult(json) }
            .onSuccess { if (continuation.isActive) continuation.resume(Unit) }
            .onFailure { if (continuation.isActive) continuation.resumeWithException(it) }
    }
}
