/*
 * Hands the show id straight to EpisodeRepository.getShareDetails and adds no mapping or error
 * handling of its own.
 */
package story.tv.drama.reels.feature.insideEpisode.domain.usecase

import story.tv.drama.reels.feature.insideEpisode.domain.repository.EpisodeRepository

class GetShareDetailsUseCaseImpl(private val repository: EpisodeRepository) : GetShareDetailsUseCase {
    override fun invoke(showId: String) = repository.getShareDetails(showId)
}
