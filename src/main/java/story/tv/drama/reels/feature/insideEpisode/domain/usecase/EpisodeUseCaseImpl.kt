/*
 * Implements EpisodeUseCase over an EpisodeRepository. Episode paging goes straight through, while
 * series metadata is mapped from the repository's DTO reply into the domain model. Like, bookmark
 * and progress calls go through extension calls on EpisodeRepositoryImpl. Each of them is wrapped
 * in a flow builder that runs the call on every collection and emits a single Result. Likes and
 * bookmarks turn the reply's data into domain responses; progress calls drop the value and keep
 * only success or failure.
 */
package story.tv.drama.reels.feature.insideEpisode.domain.usecase

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.feature.insideEpisode.data.dto.BookmarkAddOrRemoveResponseDto
import story.tv.drama.reels.feature.insideEpisode.data.dto.LikeAddOrRemoveResponseDto
import story.tv.drama.reels.feature.insideEpisode.data.repository.EpisodeRepositoryImpl
import story.tv.drama.reels.feature.insideEpisode.data.repository.addOrRemoveBookMarkCall
import story.tv.drama.reels.feature.insideEpisode.data.repository.addOrRemoveLikeCall
import story.tv.drama.reels.feature.insideEpisode.data.repository.markShowAsWatchedResult
import story.tv.drama.reels.feature.insideEpisode.data.repository.markShowCompletedResult
import story.tv.drama.reels.feature.insideEpisode.domain.model.BookMarkAddOrRemoveRequest
import story.tv.drama.reels.feature.insideEpisode.domain.model.LikeAddOrRemoveRequest
import story.tv.drama.reels.feature.insideEpisode.domain.model.MarkShowAsWatchedRequestBody
import story.tv.drama.reels.feature.insideEpisode.domain.model.MarkShowCompletedRequest
import story.tv.drama.reels.feature.insideEpisode.domain.repository.EpisodeRepository

class EpisodeUseCaseImpl(private val repository: EpisodeRepository) : EpisodeUseCase {

    /** Likes, bookmarks and progress go through the repository's own calls, which check both reply codes. */
    private val calls get() = repository as EpisodeRepositoryImpl

    override fun getEpisodes(showId: String, cursor: Int?, direction: String) =
        repository.getEpisodes(showId, cursor, direction)

    override fun getSeriesMetadata(showId: String) = repository.getEpisodesInfo(showId).map { result ->
        result.mapCatching { dto -> dto?.toDomain(showId) ?: throw NoDataException() }
    }

    /**
     * Inside flow the call only starts when collected, and again for each new collector. A reply
     * with null data fails with NoDataException instead of emitting a null response.
     */
    override fun addOrRemoveBookMark(request: BookMarkAddOrRemoveRequest) = flow {
        emit(calls.addOrRemoveBookMarkCall(calls, request).mapCatching { response ->
            (response.data as BookmarkAddOrRemoveResponseDto?)?.toDomain() ?: throw NoDataException()
        })
    }

    override fun addOrRemoveLike(request: LikeAddOrRemoveRequest) = flow {
        emit(calls.addOrRemoveLikeCall(calls, request).mapCatching { response ->
            (response.data as LikeAddOrRemoveResponseDto?)?.toDomain() ?: throw NoDataException()
        })
    }

    /**
     * map { } replaces whatever the call returned with Unit, so a success emits
     * Result.success(Unit) and a failure passes through unchanged.
     */
    override fun markShowAsWatched(requestBody: MarkShowAsWatchedRequestBody) = flow {
        emit(calls.markShowAsWatchedResult(requestBody).map { })
    }

    override fun markShowCompleted(request: MarkShowCompletedRequest) = flow {
        emit(calls.markShowCompletedResult(request).map { })
    }
}
