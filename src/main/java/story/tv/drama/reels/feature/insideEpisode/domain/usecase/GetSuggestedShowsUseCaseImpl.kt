/*
 * Passes the request unchanged to EpisodeRepository.getSuggestedShows, so page 0 and size 10 apply
 * only where the caller left them unset.
 */
package story.tv.drama.reels.feature.insideEpisode.domain.usecase

import story.tv.drama.reels.feature.insideEpisode.domain.model.SuggestedShowsRequest
import story.tv.drama.reels.feature.insideEpisode.domain.repository.EpisodeRepository

class GetSuggestedShowsUseCaseImpl(private val repository: EpisodeRepository) : GetSuggestedShowsUseCase {
    override fun invoke(request: SuggestedShowsRequest) = repository.getSuggestedShows(request)
}
