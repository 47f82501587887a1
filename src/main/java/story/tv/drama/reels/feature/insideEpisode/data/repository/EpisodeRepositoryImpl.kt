/*
 * Wraps each feed service call in a cold flow that runs the call on the IO dispatcher, catches
 * anything it throws with runCatching, and emits exactly one Result. Episode lists and episode
 * info are passed through as the service returns them, while share details, suggested shows,
 * bookmarks and likes are mapped to domain models, and the two watch-state calls keep only success
 * or failure. Nothing runs until a collector subscribes, and each new collection repeats the
 * network call.
 */
package story.tv.drama.reels.feature.insideEpisode.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.feature.content.data.model.toDomain
import story.tv.drama.reels.feature.insideEpisode.data.network.FeedService
import story.tv.drama.reels.feature.insideEpisode.domain.model.BookMarkAddOrRemoveRequest
import story.tv.drama.reels.feature.insideEpisode.domain.model.LikeAddOrRemoveRequest
import story.tv.drama.reels.feature.insideEpisode.domain.model.MarkShowAsWatchedRequestBody
import story.tv.drama.reels.feature.insideEpisode.domain.model.MarkShowCompletedRequest
import story.tv.drama.reels.feature.insideEpisode.domain.model.SuggestedShowsRequest
import story.tv.drama.reels.feature.insideEpisode.domain.repository.EpisodeRepository
import unnamed.AuthRepository

/**
 * Every method reads from feedService alone; konnectivity overrides a member of BaseRepository and
 * is supplied an AuthRepository.
 */
class EpisodeRepositoryImpl(
    internal val feedService: FeedService,
    override val konnectivity: AuthRepository
) : BaseRepository(), EpisodeRepository {

    override fun getEpisodes(
        showId: String,
        cursor: Int?,
        direction: String
    ) = flow {
        // withContext moves only the service call off the collector's dispatcher, so emit still
        // runs in the collector's context as flow requires.
        emit(withContext(Dispatchers.IO) { runCatching { feedService.getEpisodes(showId, cursor, direction) } })
    }

    override fun getEpisodesInfo(showId: String) = flow {
        // No mapping is applied, so the Result carries the service's own return type to the
        // caller.
        emit(withContext(Dispatchers.IO) { runCatching { feedService.getEpisodesInfo(showId) } })
    }

    override fun getShareDetails(showId: String) = flow {
        val result = withContext(Dispatchers.IO) { runCatching { feedService.getShareDetails(showId) } }
        emit(result.map { dto -> dto?.toDomain() ?: error("Share details data was null") })
    }

    override fun getSuggestedShows(requestBody: SuggestedShowsRequest) = flow {
        val result = withContext(Dispatchers.IO) { runCatching { feedService.getSuggestedShows(requestBody) } }
        // A missing page or a page without content both yield an empty list.
        emit(result.map { content -> content?.content?.map { it.toDomain() } ?: emptyList() })
    }

    override fun addOrRemoveBookMark(request: BookMarkAddOrRemoveRequest) = flow {
        val result = withContext(Dispatchers.IO) { runCatching { feedService.addOrRemoveBookMark(request) } }
        // The domain model is built from the response's data field rather than from the response
        // itself.
        emit(result.map { response -> response.data?.toDomain() ?: error("BookmarkAddOrRemoveResponse was null") })
    }

    override fun addOrRemoveLike(request: LikeAddOrRemoveRequest) = flow {
        val result = withContext(Dispatchers.IO) { runCatching { feedService.addOrRemoveLike(request) } }
        emit(result.map { response -> response.data?.toDomain() ?: error("LikeAddOrRemoveResponse was null") })
    }

    override fun markShowAsWatched(requestBody: MarkShowAsWatchedRequestBody): Flow<Result<Unit>> = flow {
        val result = withContext(Dispatchers.IO) { runCatching { feedService.markShowAsWatched(requestBody) } }
        // The empty lambda discards the response body, leaving callers only the success or the
        // caught failure.
        emit(result.map { })
    }

    override fun markShowCompleted(request: MarkShowCompletedRequest): Flow<Result<Unit>> = flow {
        val result = withContext(Dispatchers.IO) { runCatching { feedService.markShowCompleted(request) } }
        emit(result.map { })
    }
}
