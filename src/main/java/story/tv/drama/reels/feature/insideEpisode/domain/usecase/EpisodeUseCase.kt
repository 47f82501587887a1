/*
 * Declares what callers ask of the episode domain: paged episodes, series metadata, like and
 * bookmark toggles, and progress marks, each as a Flow of Result. The defaults let a caller ask
 * for a page by passing only a show id. The two direction constants are the strings the
 * repository's paging accepts.
 */
package story.tv.drama.reels.feature.insideEpisode.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.insideEpisode.domain.model.BookMarkAddOrRemoveRequest
import story.tv.drama.reels.feature.insideEpisode.domain.model.BookmarkAddOrRemoveResponse
import story.tv.drama.reels.feature.insideEpisode.domain.model.Episode
import story.tv.drama.reels.feature.insideEpisode.domain.model.LikeAddOrRemoveRequest
import story.tv.drama.reels.feature.insideEpisode.domain.model.LikeAddOrRemoveResponse
import story.tv.drama.reels.feature.insideEpisode.domain.model.MarkShowAsWatchedRequestBody
import story.tv.drama.reels.feature.insideEpisode.domain.model.MarkShowCompletedRequest
import story.tv.drama.reels.feature.insideEpisode.domain.model.SeriesMetadata

interface EpisodeUseCase {
    /**
     * With no cursor and direction left out, DIRECTION_NEXT is sent; pass DIRECTION_PREVIOUS with
     * a cursor to page backwards.
     */
    fun getEpisodes(showId: String, cursor: Int? = null, direction: String = DIRECTION_NEXT): Flow<Result<List<Episode>>>

    /** The show's title, episode list and bookmark state; a reply without data fails. */
    fun getSeriesMetadata(showId: String): Flow<Result<SeriesMetadata>>

    fun addOrRemoveBookMark(request: BookMarkAddOrRemoveRequest): Flow<Result<BookmarkAddOrRemoveResponse>>

    fun addOrRemoveLike(request: LikeAddOrRemoveRequest): Flow<Result<LikeAddOrRemoveResponse>>

    fun markShowAsWatched(requestBody: MarkShowAsWatchedRequestBody): Flow<Result<Unit>>

    fun markShowCompleted(request: MarkShowCompletedRequest): Flow<Result<Unit>>

    companion object {
        // Passed unchanged to EpisodeRepository.getEpisodes, which takes "next" or "previous".
        const val DIRECTION_NEXT = "next"
        const val DIRECTION_PREVIOUS = "previous"
    }
}
