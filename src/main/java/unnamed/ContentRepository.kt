package unnamed

/** Section pages and single shows from the content API. */
interface SectionContentRepository {
    suspend fun getSectionContentWithPaging(sectionId: String, page: Int, pageSize: Int): Result<List<ComposeModifier2>>

    suspend fun getMixedSectionContentWithPaging(sectionId: String, page: Int, pageSize: Int): Result<List<ContentItem>>

    suspend fun getSectionShow(sectionId: String): Result<ComposeModifier2?>

    suspend fun fetchShow(showId: String): Result<ComposeModifier2?>

    suspend fun fetchSuggestedPopUpShow(): Result<SuggestedPopUpShow>
}

// The Koin graph registers the repository as SectionContentRepository; its users name it this way.
typealias ContentRepository = SectionContentRepository
