package story.tv.drama.reels.feature.explore.domain.model

import story.tv.drama.reels.feature.insideEpisode.domain.model.Episode
import unnamed.ComposeModifier2

/** One entry of the explore feed. */
sealed interface ExploreBase

/** An episode to play, with its show. */
data class ExploreFeed(val explore: Explore) : ExploreBase {
    val data: Explore get() = explore
}

/** The "Recommend more Stories" card between feed entries. */
data class ExploreInterstitial(
    val requestId: String,
    val text: String,
    val cta: String,
    val showInfo: List<ComposeModifier2>,
) : ExploreBase

data object ExploreUnknown : ExploreBase

data class Explore(
    val exploreIndex: Int,
    val episodeInfo: Episode,
    val showInfo: ComposeModifier2,
    val requestId: String,
)

data class ExploreMarkShowAsWatchedRequestBody(
    val showId: String,
    val contentId: String,
    val requestId: String,
)
