// Stands in for the Neuronet analytics service (not to be had): its events endpoint records what it receives.
package backend

import kotlinx.serialization.json.jsonObject

object NeuronetPaths {
    const val EVENTS = "/neuronet/v1/events"
}

internal fun BackendServer.installNeuronetRoutes() {
    route("POST", NeuronetPaths.EVENTS) { call ->
        val body = requireNotNull(call.body) { "empty body" }.jsonObject
        require("event" in body) { "no event name" }
        call.state.record(NeuronetPaths.EVENTS, Received(call.userId ?: 0, call.headers, body))
        ok()
    }
}
