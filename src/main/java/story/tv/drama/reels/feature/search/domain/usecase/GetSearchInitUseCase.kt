/*
 * Contract for getting the search screen's initial sections as a flow of Result.
 */
package story.tv.drama.reels.feature.search.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.search.domain.model.SearchInit

interface GetSearchInitUseCase {
    operator fun invoke(): Flow<Result<SearchInit>>
}
