package unnamed

/** Section pages and single shows from the content API. */
interface ContentRepository {
    suspend fun getSectionContentWithPaging(sectionId: String, page: Int, pageSize: Int): Result<List<ContentItem>>

    suspend fun getMixedSectionContentWithPaging(sectionId: String, page: Int, pageSize: Int): Result<List<Any>>

    suspend fun getSectionShow(sectionId: String): Result<ContentItem?>

    suspend fun fetchShow(showId: String): Result<ContentItem?>

    suspend fun fetchSuggestedPopUpShow(): Result<SuggestedPopUpShow>
}

// The Koin graph registers the repository under this name as well.
typealias SectionContentRepository = ContentRepository
