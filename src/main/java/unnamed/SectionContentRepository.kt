package unnamed

import story.tv.drama.reels.core.domain.model.PaginatedBaseData
import story.tv.drama.reels.core.feature.content.data.model.MixedShowDto

/** The section content repository: Koin registers it under this name, the use cases ask for [ContentRepository]. */
interface SectionContentRepository {
    suspend fun getSectionContentWithPaging(
        sectionId: String,
        page: Int,
        pageSize: Int,
    ): Result<PaginatedBaseData.Page<MixedShowDto>>
}

typealias ContentRepository = SectionContentRepository
