// Stands in for the app's backend (not to be had): the session token refresh.
package backend

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** Exchanges a refresh token for new tokens: 401 when the token is unknown or used, 403 for a suspended user. */
internal fun BackendServer.installAuthRoutes() {
    route("POST", BackendPaths.REFRESH_TOKEN) { call ->
        val refreshToken = requireNotNull(call.body?.jsonObject?.get("refreshToken")?.jsonPrimitive?.content) {
            "refreshToken missing"
        }
        val userId = call.state.userForRefreshToken(refreshToken)
        when {
            userId == null -> envelope(401, "Refresh token expired")
            call.state.users.getValue(userId).suspended -> envelope(403, "User suspended")
            else -> {
                val (access, refresh) = call.state.rotateTokens(refreshToken, userId)
                ok(buildJsonObject {
                    put("accessToken", access)
                    put("refreshToken", refresh)
                })
            }
        }
    }
}
