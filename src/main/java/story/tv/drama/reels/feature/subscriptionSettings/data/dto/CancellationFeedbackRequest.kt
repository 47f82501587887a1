/*
 * Request body that sends cancellation feedback as one string under the JSON key feedbackData.
 */
package story.tv.drama.reels.feature.subscriptionSettings.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class CancellationFeedbackRequest(
    val feedbackData: String
)
