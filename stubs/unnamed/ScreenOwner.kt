// Stands in for the owner that JsonResponseHandler hands each JSON result to and whose callbacks the response copies call (decompiled copy).
package unnamed

import org.json.JSONObject

abstract class ScreenOwner {
    abstract val callback: (Any?) -> Unit

    /** Receives each response; null until set. */
    @JvmField
    var responseCallback: ((Any?) -> Unit)? = null

    fun requireResponseCallback(): (Any?) -> Unit =
        checkNotNull(responseCallback) { "Response callback is not set" }

    abstract suspend fun onResult(json: JSONObject)
}
