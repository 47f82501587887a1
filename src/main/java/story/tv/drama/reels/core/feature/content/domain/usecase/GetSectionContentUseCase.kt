package story.tv.drama.reels.core.feature.content.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import story.tv.drama.reels.core.feature.content.data.model.MixedShowDto
import unnamed.ContentRepository

interface GetSectionContentUseCase {
    /** Emits one Result with the shows of one page of a section. */
    fun getMixedSectionContentWithPaging(sectionId: String, page: Int, pageSize: Int): Flow<Result<List<MixedShowDto>>>
}

class GetSectionContentUseCaseImpl(private val contentRepository: ContentRepository) : GetSectionContentUseCase {
    override fun getMixedSectionContentWithPaging(sectionId: String, page: Int, pageSize: Int) = flow {
        emit(contentRepository.getSectionContentWithPaging(sectionId, page, pageSize).map { it.content.orEmpty() })
    }
}
