/*
 * Decodes the token refresh reply and maps it to the domain JwtGenerateResponse, keeping code and
 * message as sent.
 */
package story.tv.drama.reels.core.data.model

import kotlinx.serialization.Serializable
import story.tv.drama.reels.core.domain.model.JwtGenerateResponse
import story.tv.drama.reels.core.domain.model.JwtTokens

/** The token refresh answer, in the usual envelope. */
@Serializable
data class JwtGenerateResponseDto(
    val code: Int,
    val message: String? = null,
    val data: JwtTokensDto? = null,
) {
    /**
     * Both tokens are required, so a data object missing either one fails decoding.
     */
    @Serializable
    data class JwtTokensDto(
        val accessToken: String,
        val refreshToken: String,
    )

    /**
     * A null data stays null; otherwise both tokens are copied into JwtTokens.
     */
    fun toJwtGenerateResponse(): JwtGenerateResponse = JwtGenerateResponse(
        code = code,
        message = message,
        data = data?.let { JwtTokens(accessToken = it.accessToken, refreshToken = it.refreshToken) },
    )
}
