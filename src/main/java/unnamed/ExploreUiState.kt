package unnamed

import story.tv.drama.reels.feature.explore.domain.model.ExploreBase

/** The explore feed: loaded entries, the one on screen, and where paging stands. */
data class ExploreUiState(
    val items: List<ExploreBase> = emptyList(),
    val currentIndex: Int = 0,
    val isLoading: Boolean = false,
    val nextPage: Int = 0,
    val endReached: Boolean = false,
    val error: String? = null,
)

sealed interface ExploreAction {
    /** The entry at [index] is now the one on screen. */
    data class PageChanged(val index: Int) : ExploreAction

    /** The episode of the entry at [index] was watched to the end. */
    data class EpisodeWatched(val index: Int) : ExploreAction

    data class OpenShow(val showId: String, val source: String) : ExploreAction

    data object Retry : ExploreAction
}

sealed interface ExploreSideEffect {
    data class NavigateToShow(val showId: String) : ExploreSideEffect
}
