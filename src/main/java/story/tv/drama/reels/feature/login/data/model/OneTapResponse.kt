/*
 * Serializable record of four optional strings, each null when absent from decoded input.
 */
package story.tv.drama.reels.feature.login.data.model

import kotlinx.serialization.Serializable

@Serializable
data class OneTapResponse(
    val token: String? = null,
    val userId: String? = null,
    val status: String? = null,
    val idToken: String? = null,
)
