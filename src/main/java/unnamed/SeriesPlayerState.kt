package unnamed

import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.feature.insideEpisode.domain.model.Episode
import story.tv.drama.reels.feature.insideEpisode.domain.model.EpisodeMetadata

/**
 * The episode player's screen: the show, its playable episodes in order, which one plays, and
 * whether the one the user asked for is behind the paywall.
 */
data class SeriesPlayerState(
    val showId: String = "",
    val sectionName: String? = null,
    val source: String = "",
    val title: String = "",
    val genre: String = "",
    val episodeList: List<EpisodeMetadata> = emptyList(),
    val episodes: List<Episode> = emptyList(),
    val currentIndex: Int = 0,
    val isPlaying: Boolean = false,
    val lastWatchedVideoId: String? = null,
    val nextShowId: String? = null,
    val nextShowTitle: String? = null,
    val isShowBookMarked: Boolean? = null,
    val bookMarkCount: String? = null,
    val userState: UserState = UserState.UNDEFINED,
    /** The locked episode the user tried to open; the paywall shows while it is set. */
    val lockedEpisodeIndex: Int? = null,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val hasMoreEpisodes: Boolean = true,
    val suggestedShows: List<ComposeModifier2> = emptyList(),
) {
    val currentEpisode: Episode? get() = episodes.getOrNull(currentIndex)
}

/** What the player controls report to the view model. */
sealed interface PlayerAction {
    data object Play : PlayerAction

    data class Pause(val positionMs: Long, val mediaId: String) : PlayerAction

    /** The position while the episode plays. */
    data class Progress(val positionMs: Long, val mediaId: String) : PlayerAction

    /** The current episode played to its end. */
    data class Ended(val mediaId: String) : PlayerAction
}

sealed interface FeedSideEffect {
    /** A locked episode was opened by a user without a subscription. */
    data class OpenPaywall(val showId: String, val episodeIndex: Int) : FeedSideEffect

    data class OpenShow(val showId: String) : FeedSideEffect
}
