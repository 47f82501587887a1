/*
 * Serializable request body carrying a TrueCaller code, code verifier and device id, convertible
 * to the domain type.
 */
package story.tv.drama.reels.feature.login.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.login.domain.model.LoginViaTrueCallerRequestBody

@Serializable
data class LoginViaTrueCallerRequestBodyDto(
    @SerialName("code")
    val code: String,
    @SerialName("code_verifier")
    val code_verifier: String,
    @SerialName("deviceId")
    val deviceId: String
) {
    fun toLoginViaTrueCallerRequestBody(): LoginViaTrueCallerRequestBody {
        // Values pass positionally in the same order as the domain constructor.
        return LoginViaTrueCallerRequestBody(
            code, code_verifier, deviceId)
    }
}
