/*
 * Wraps interstitial data as an ExploreBaseDto subtype.
 */
package story.tv.drama.reels.feature.explore.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In polymorphic decoding, discriminator "1" selects this class.
 */
@Serializable
@SerialName("1")
internal data class ExploreInterstitialDto(
    @SerialName("data")
    val data: ExploreInterstitialDataDto? = null,
) : ExploreBaseDto()
