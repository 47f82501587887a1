/*
 * The contract for fetching one explore page and reporting a watched episode, each as a flow of
 * Result.
 */
package story.tv.drama.reels.feature.explore.domain.repository

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.explore.domain.model.ExploreBase
import story.tv.drama.reels.feature.explore.domain.model.ExploreMarkShowAsWatchedRequestBody

interface ExploreRepository {
    /**
     * A success may carry null instead of a list.
     */
    fun getExploreShows(page: Int, size: Int, interstitialCounter: Int): Flow<Result<List<ExploreBase>?>>

    fun exploreMarkShowAsWatched(requestBody: ExploreMarkShowAsWatchedRequestBody): Flow<Result<Unit?>>
}
