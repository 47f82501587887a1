/*
 * Wraps the repository's suggested-popup lookup in a cold flow that emits once per collection;
 * getOrThrow turns a failed Result into an exception thrown to the collector.
 */
package story.tv.drama.reels.core.feature.content.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.ContentRepository
import unnamed.SuggestedPopUpShow

class FetchSuggestedPopupShowUseCaseImpl(private val repository: ContentRepository) : FetchSuggestedPopupShowUseCase {
    override fun fetchSuggestedPopUpShow(): Flow<SuggestedPopUpShow> =
        flow { emit(repository.fetchSuggestedPopUpShow().getOrThrow()) }
}
