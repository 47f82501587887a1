package story.tv.drama.reels.core.feature.content.domain.usecase

import kotlinx.coroutines.flow.Flow
import unnamed.SuggestedPopUpShow

interface FetchSuggestedPopupShowUseCase {
    /** Emits the suggested show; a failed request is thrown to the collector. */
    fun fetchSuggestedPopUpShow(): Flow<SuggestedPopUpShow>
}
