/*
 * Declares the single call for suggested shows; it takes a SuggestedShowsRequest carrying the
 * exclusions and paging.
 */
package story.tv.drama.reels.feature.insideEpisode.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.insideEpisode.domain.model.SuggestedShowsRequest
import unnamed.ComposeModifier2

interface GetSuggestedShowsUseCase {
    operator fun invoke(request: SuggestedShowsRequest): Flow<Result<List<ComposeModifier2>>>
}
