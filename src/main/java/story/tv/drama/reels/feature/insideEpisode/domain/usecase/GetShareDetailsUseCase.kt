/*
 * Declares the single call that loads a show's share text and image.
 */
package story.tv.drama.reels.feature.insideEpisode.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.insideEpisode.domain.model.ShareDetails

interface GetShareDetailsUseCase {
    operator fun invoke(showId: String): Flow<Result<ShareDetails>>
}
