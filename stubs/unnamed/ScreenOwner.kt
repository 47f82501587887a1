// Stands in for the owner that JsonResponseHandler hands each JSON result to and whose callback StateFlowCollector calls (decompiled copy).
package unnamed

import org.json.JSONObject

interface ScreenOwner {
    val callback: (Any?) -> Unit

    suspend fun onResult(json: JSONObject)
}
