/*
 * Carries an interstitial's text, call-to-action label and show list decoded from JSON.
 */
package story.tv.drama.reels.feature.explore.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.core.feature.content.data.model.ShowDtoResponse

/**
 * Missing keys decode to null.
 */
@Serializable
internal data class ExploreInterstitialDataDto(
    @SerialName("text")
    val text: String? = null,
    @SerialName("cta")
    val cta: String? = null,
    @SerialName("data")
    val data: List<ShowDtoResponse>? = null,
)
