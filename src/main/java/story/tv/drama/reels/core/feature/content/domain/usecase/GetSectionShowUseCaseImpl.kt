/*
 * Emits the repository's Result once per collection, so a failure reaches the collector as a value
 * rather than as a thrown exception.
 */
package story.tv.drama.reels.core.feature.content.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.ComposeModifier2
import unnamed.ContentRepository

class GetSectionShowUseCaseImpl(private val repository: ContentRepository) : GetSectionShowUseCase {
    override fun getSectionShow(sectionId: String): Flow<Result<ComposeModifier2?>> =
        flow { emit(repository.getSectionShow(sectionId)) }
}
