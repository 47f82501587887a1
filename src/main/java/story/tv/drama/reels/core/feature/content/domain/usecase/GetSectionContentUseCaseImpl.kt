/*
 * Turns the repository's two paged section lookups into cold flows that emit once per collection.
 * Each Result is passed on as is, so a failure arrives as a value, not as an exception.
 */
package story.tv.drama.reels.core.feature.content.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.ComposeModifier2
import unnamed.ContentItem
import unnamed.ContentRepository

class GetSectionContentUseCaseImpl(private val repository: ContentRepository) : GetSectionContentUseCase {
    override fun getSectionContentWithPaging(sectionId: String, page: Int, pageSize: Int): Flow<Result<List<ComposeModifier2>>> =
        flow { emit(repository.getSectionContentWithPaging(sectionId, page, pageSize)) }

    override fun getMixedSectionContentWithPaging(sectionId: String, page: Int, pageSize: Int): Flow<Result<List<ContentItem>>> =
        flow { emit(repository.getMixedSectionContentWithPaging(sectionId, page, pageSize)) }
}
