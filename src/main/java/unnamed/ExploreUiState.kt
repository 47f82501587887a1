package unnamed

import story.tv.drama.reels.feature.explore.domain.model.Explore
import story.tv.drama.reels.feature.explore.domain.model.ExploreBase

/** The explore state under the name the feed's pages read it by: the entries, whether playback is held, what plays. */
abstract class DownloadState(
    @JvmField val items: List<ExploreBase>,
    @JvmField val isSuspended: Boolean,
    @JvmField val playbackRecord: PlaybackRecord?,
) {
    /** The entries, under the short name StateActions reads. */
    @JvmField val b: List<ExploreBase> = items

    companion object {
        /**
         * The compiled copy with a defaults mask (a set bit keeps the current value): of its fields
         * only the entries (bit 1) and the playback record (bit 4) stand in this state.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
        fun copyOf(state: DownloadState, a0: Any?, items: List<*>?, a2: Int, a3: Int, playback: PlaybackRecord?, a5: Boolean, a6: Int, mask: Int): DownloadState {
            val s = state as ExploreUiState
            return s.copy(
                items = if (mask and 2 == 0) items as List<ExploreBase> else s.items,
                playbackRecord = if (mask and 16 == 0) playback else s.playbackRecord,
            )
        }
    }
}

enum class LoadStatus { LOADING, SUCCESS, ERROR, INTERNET_ERROR }

/** The explore feed: loaded entries, the one on screen, and where paging stands. */
class ExploreUiState(
    items: List<ExploreBase> = emptyList(),
    isSuspended: Boolean = false,
    playbackRecord: PlaybackRecord? = null,
    @JvmField val status: LoadStatus = LoadStatus.LOADING,
    @JvmField val initialPage: Int = 0,
    @JvmField val currentIndex: Int = 0,
    @JvmField val screenManagerVisible: Boolean = false,
    @JvmField val nextPage: Int = 0,
    @JvmField val endReached: Boolean = false,
    @JvmField val error: String? = null,
) : DownloadState(items, isSuspended, playbackRecord) {
    fun copy(
        items: List<ExploreBase> = this.items,
        isSuspended: Boolean = this.isSuspended,
        playbackRecord: PlaybackRecord? = this.playbackRecord,
        status: LoadStatus = this.status,
        initialPage: Int = this.initialPage,
        currentIndex: Int = this.currentIndex,
        screenManagerVisible: Boolean = this.screenManagerVisible,
        nextPage: Int = this.nextPage,
        endReached: Boolean = this.endReached,
        error: String? = this.error,
    ) = ExploreUiState(
        items, isSuspended, playbackRecord, status, initialPage, currentIndex, screenManagerVisible, nextPage, endReached, error,
    )
}

/** The playback record under the name DispatchLambda builds it by. */
typealias PlaybackState = PlaybackRecord

/** The episode a feed page plays: where it stands and whether it ran to its end. */
data class PlaybackRecord(
    val id: String,
    val data: Explore?,
    val isPlaying: Boolean,
    val position: Long,
    val duration: Long,
    val isCompleted: Boolean,
    val progress: Int,
) {
    /** The compiled call with a defaults mask: the fields past the mask's set bits take their initial values. */
    @Suppress("UNUSED_PARAMETER")
    constructor(id: String, data: Explore?, isPlaying: Boolean, position: Long, duration: Long, isCompleted: Boolean, progress: Int, mask: Int, marker: Any?) :
        this(id, data, isPlaying, position, duration, isCompleted, progress)

    /** A fresh record: not completed, no progress. */
    constructor(id: String, data: Explore?, isPlaying: Boolean, position: Long, duration: Long) :
        this(id, data, isPlaying, position, duration, false, 0)
}

sealed interface ExploreAction {
    /** The entry at [index] is now the one on screen. */
    data class PageChanged(val index: Int) : ExploreAction

    /** The episode of the entry at [index] was watched to the end. */
    data class EpisodeWatched(val index: Int) : ExploreAction

    data class OpenShow(val showId: String, val source: String) : ExploreAction

    data class LikeClicked(val index: Int) : ExploreAction

    data class SaveClicked(val index: Int) : ExploreAction

    data class ShareClicked(val index: Int) : ExploreAction

    /** The screen shows or hides (another tab, the app in the background): playback holds while hidden. */
    data class ScreenVisible(val visible: Boolean) : ExploreAction

    data class PlaybackChanged(val record: PlaybackRecord) : ExploreAction

    data object Retry : ExploreAction
}

sealed interface ExploreSideEffect {
    data class NavigateToShow(val showId: String) : ExploreSideEffect

    data class ScrollToPage(val page: Int) : ExploreSideEffect
}
