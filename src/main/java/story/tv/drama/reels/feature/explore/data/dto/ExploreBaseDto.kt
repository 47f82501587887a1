/*
 * Converts explore items, told apart by their JSON "type" field, into domain models. Feeds become
 * ExploreFeed, interstitials become ExploreInterstitial, and the unknown variant becomes
 * ExploreUnknown.
 */
package story.tv.drama.reels.feature.explore.data.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

import story.tv.drama.reels.core.feature.content.data.model.ShowMapper
import story.tv.drama.reels.feature.explore.domain.model.ExploreBase
import story.tv.drama.reels.feature.explore.domain.model.ExploreFeed
import story.tv.drama.reels.feature.explore.domain.model.ExploreInterstitial
import story.tv.drama.reels.feature.explore.domain.model.ExploreUnknown

@Serializable
@JsonClassDiscriminator("type")
sealed class ExploreBaseDto() {
    /**
     * If a feed or an interstitial has null data, this returns ExploreUnknown early instead of
     * building a partial model. Missing text and CTA become empty strings, and a missing show list
     * becomes empty. The requestId is passed to each model built.
     */
    fun toDomain(requestId: String = ""): ExploreBase = when (this) {
        is ExploreFeedDto ->
            ExploreFeed(explore = data?.toDomain(requestId = requestId) ?: return ExploreUnknown)

        is ExploreInterstitialDto ->
            ExploreInterstitial(
                requestId = requestId,
                text = (data ?: return ExploreUnknown).text ?: "",
                cta = data.cta ?: "",
                showInfo = data.data?.map {
                    ShowMapper.toDomain(it)
                } ?: emptyList()
            )

        ExploreUnknownDto -> ExploreUnknown
    }
}
