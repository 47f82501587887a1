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
) : ExploreBase {
    val title: String get() = text

    /** The recommended shows of the card's grid. */
    val data: List<ComposeModifier2> get() = showInfo
}

data object ExploreUnknown : ExploreBase

/**
 * [loadType] -1 is a playable episode; the page shows a loading card for 0, a retry card for 1 and
 * the "Recommend more Stories" card for 2. [isLiked] and [isSaved] follow the like and save taps.
 */
data class Explore(
    val exploreIndex: Int,
    val episodeInfo: Episode,
    val showInfo: ComposeModifier2,
    val requestId: String,
    val loadType: Int = -1,
    @get:JvmName("playerErrorFlag") val isPlayerError: Boolean = false,
    val playerMessage: String = "",
    val isLoading: Boolean = false,
    val videoUrl: String = episodeInfo.episodeFile,
    val isLiked: Boolean = episodeInfo.isLiked,
    val isSaved: Boolean = showInfo.isBookmarked,
) {
    val id: String get() = episodeInfo.contentId

    fun isPlayerError(): Boolean = isPlayerError
    val episode: ExploreEpisode get() = ExploreEpisode(videoUrl, episodeInfo.episodeId, episodeInfo.contentId)
    val show: ExploreShow get() = ExploreShow(showInfo.id, showInfo.name)
}

class ExploreEpisode(val episodeUrl: String, val episodeId: Int, val contentId: String)

class ExploreShow(@JvmField val id: String, @JvmField val name: String)

data class ExploreMarkShowAsWatchedRequestBody(
    val showId: String,
    val contentId: String,
    val requestId: String,
)
