/*
 * Holds a decoded login reply, mapping its short JSON keys onto readable properties, and converts
 * it into the domain LoginResponse.
 */
package story.tv.drama.reels.feature.login.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.login.domain.model.LoginResponse

/**
 * Only subStat lacks a default, so decoding fails without it; other absent keys become null.
 */
@Serializable
data class LoginResponseDto(
    @SerialName("id") val userId: Long? = null,
    @SerialName("jwt") val jwtToken: String? = null,
    @SerialName("rft") val refreshToken: String? = null,
    @SerialName("session") val session: Long? = null,
    @SerialName("subStat") val userState: String,

    @SerialName("nwusr")
    val isNewUser: Boolean? = null,

    @SerialName("var")
    val appLaunchPaywallExp: Int? = null,

    @SerialName("wdsi")
    val webDeferredShowId: String? = null,

    @SerialName("langId")
    val langId: Long? = null
) {
    fun toLoginResponse(): LoginResponse {
        // Arguments are positional, so their order must match the LoginResponse constructor
        // parameters.
        return LoginResponse(
            userId,jwtToken, refreshToken, session, userState, isNewUser, appLaunchPaywallExp, webDeferredShowId, langId)
    }
}
