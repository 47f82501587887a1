/*
 * Wraps the repository's show lookup in a cold flow: each collection makes a new request, and
 * getOrThrow rethrows a failure into the collector.
 */
package story.tv.drama.reels.core.feature.content.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.ComposeModifier2
import unnamed.ContentRepository

class FetchShowUseCaseImpl(private val repository: ContentRepository) : FetchShowUseCase {
    override fun fetchShow(showId: String): Flow<ComposeModifier2?> =
        flow { emit(repository.fetchShow(showId).getOrThrow()) }
}
