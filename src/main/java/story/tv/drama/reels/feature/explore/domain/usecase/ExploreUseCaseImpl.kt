/*
 * Passes explore calls to the repository, only turning a null page into an empty one.
 */
package story.tv.drama.reels.feature.explore.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import story.tv.drama.reels.feature.explore.domain.model.ExploreBase
import story.tv.drama.reels.feature.explore.domain.model.ExploreMarkShowAsWatchedRequestBody
import story.tv.drama.reels.feature.explore.domain.repository.ExploreRepository

class ExploreUseCaseImpl(private val repository: ExploreRepository) : ExploreUseCase {
    /**
     * Result.map touches only a success, so a failure passes through as is; a null page becomes an
     * empty list, which the view model takes as the end of the feed.
     */
    override fun getExploreShows(page: Int, size: Int, interstitialCounter: Int): Flow<Result<List<ExploreBase>>> =
        repository.getExploreShows(page, size, interstitialCounter).map { result -> result.map { it.orEmpty() } }

    override fun exploreMarkShowAsWatched(requestBody: ExploreMarkShowAsWatchedRequestBody): Flow<Result<Unit?>> =
        repository.exploreMarkShowAsWatched(requestBody)
}
