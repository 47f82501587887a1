package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.feature.content.data.network.SectionContentApiService

/** The section content repository: the section calls go through [apiService]. */
class SectionServiceHolder(
    val apiService: SectionContentApiService,
    override val konnectivity: Konnectivity,
) : BaseRepository(), ContentRepository {

    val service: SectionContentApiService get() = apiService

    override suspend fun getSectionContentWithPaging(sectionId: String, page: Int, pageSize: Int) =
        withContext(Dispatchers.IO) { FetchSectionContentPage(this@SectionServiceHolder, this@SectionServiceHolder, sectionId, page, pageSize)() }
}

typealias ApiServiceHolder = SectionServiceHolder
