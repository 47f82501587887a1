/*
 * Serializable request body with a single refreshToken field.
 */
package story.tv.drama.reels.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class RefreshTokenRequestDto(
    val refreshToken: String,
)
