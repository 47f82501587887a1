package unnamed

import story.tv.drama.reels.core.domain.model.PaginatedBaseData
import story.tv.drama.reels.core.feature.content.data.model.MixedShowDto

interface ContentRepository {
    suspend fun getSectionContentWithPaging(
        sectionId: String,
        page: Int,
        pageSize: Int,
    ): Result<PaginatedBaseData.Page<MixedShowDto>>
}
