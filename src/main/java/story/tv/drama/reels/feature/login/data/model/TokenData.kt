/*
 * Holds an optional token string, which defaults to null when the field is missing.
 */
package story.tv.drama.reels.feature.login.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TokenData(val token: String? = null)
