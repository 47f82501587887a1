/*
 * Domain form of the token refresh reply; data may be null.
 */
package story.tv.drama.reels.core.domain.model

data class JwtGenerateResponse(
    val code: Int,
    val message: String?,
    val data: JwtTokens?,
)

data class JwtTokens(
    val accessToken: String,
    val refreshToken: String,
)
