package story.tv.drama.reels.core.feature.content.domain.usecase

import kotlinx.coroutines.flow.Flow
import unnamed.ComposeModifier2
import unnamed.ContentItem

interface GetSectionContentUseCase {
    /** One page of a section's shows; aggregated cards give the shows inside them. */
    fun getSectionContentWithPaging(sectionId: String, page: Int, pageSize: Int): Flow<Result<List<ComposeModifier2>>>

    /** One page of a section as its cards: shows and aggregated cards. */
    fun getMixedSectionContentWithPaging(sectionId: String, page: Int, pageSize: Int): Flow<Result<List<ContentItem>>>
}
