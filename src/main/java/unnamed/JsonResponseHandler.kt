/*
 * Acts as a JSON callback that hands each object to a JsonResultProcessor in a new coroutine, with
 * the repository and the continuation.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class JsonResponseHandler(
    private val scope: CoroutineScope,
    private val repository: ScreenOwner,
    private val continuation: CancellableContinuation<Unit>
) : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        // Because it launches a coroutine instead of processing in place, invoke returns at once.
        // The processor receives the continuation to resume later.
        scope.launch(
            block = JsonResultProcessor(repository, json, continuation, null)
        )
    }
}
