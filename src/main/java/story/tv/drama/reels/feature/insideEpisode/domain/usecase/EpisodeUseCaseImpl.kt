package story.tv.drama.reels.feature.insideEpisode.domain.usecase

import kotlinx.coroutines.flow.map
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.feature.insideEpisode.domain.model.BookMarkAddOrRemoveRequest
import story.tv.drama.reels.feature.insideEpisode.domain.model.LikeAddOrRemoveRequest
import story.tv.drama.reels.feature.insideEpisode.domain.model.MarkShowAsWatchedRequestBody
import story.tv.drama.reels.feature.insideEpisode.domain.model.MarkShowCompletedRequest
import story.tv.drama.reels.feature.insideEpisode.domain.repository.EpisodeRepository

class EpisodeUseCaseImpl(private val repository: EpisodeRepository) : EpisodeUseCase {

    override fun getEpisodes(showId: String, cursor: Int?, direction: String) =
        repository.getEpisodes(showId, cursor, direction)

    override fun getSeriesMetadata(showId: String) = repository.getEpisodesInfo(showId).map { result ->
        result.mapCatching { dto -> dto?.toDomain(showId) ?: throw NoDataException() }
    }

    override fun addOrRemoveBookMark(request: BookMarkAddOrRemoveRequest) = repository.addOrRemoveBookMark(request)

    override fun addOrRemoveLike(request: LikeAddOrRemoveRequest) = repository.addOrRemoveLike(request)

    override fun markShowAsWatched(requestBody: MarkShowAsWatchedRequestBody) = repository.markShowAsWatched(requestBody)

    override fun markShowCompleted(request: MarkShowCompletedRequest) = repository.markShowCompleted(request)
}
