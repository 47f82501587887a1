package unnamed

/**
 * Section pages and single shows from the content API. Koin registers it under this name, the use
 * cases ask for [ContentRepository].
 */
interface SectionContentRepository {
    suspend fun getSectionContentWithPaging(sectionId: String, page: Int, pageSize: Int): Result<List<ComposeModifier2>>

    suspend fun getMixedSectionContentWithPaging(sectionId: String, page: Int, pageSize: Int): Result<List<ContentItem>>

    suspend fun getSectionShow(sectionId: String): Result<ComposeModifier2?>

    suspend fun fetchShow(showId: String): Result<ComposeModifier2?>

    suspend fun fetchSuggestedPopUpShow(): Result<SuggestedPopUpShow>
}

typealias ContentRepository = SectionContentRepository
