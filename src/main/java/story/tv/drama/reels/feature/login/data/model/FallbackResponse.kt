/*
 * Deserializable payload holding one optional delivery channel, null when absent.
 */
package story.tv.drama.reels.feature.login.data.model

import kotlinx.serialization.Serializable

@Serializable
data class FallbackResponse(val deliveryChannel: String? = null)
