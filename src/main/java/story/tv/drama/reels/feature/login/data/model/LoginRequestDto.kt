/*
 * Serializable login request whose idToken uses the key id_token and defaults to null; it converts
 * into the domain LoginRequestBody.
 */
package story.tv.drama.reels.feature.login.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.login.domain.model.LoginRequestBody

@Serializable
data class LoginRequestDto(
    val token: String,
    @SerialName("id_token") val idToken: String? = null,
) {
    fun toLoginRequestBody() = LoginRequestBody(token, idToken)
}
