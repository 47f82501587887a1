/*
 * Implements ContentRepository over SectionContentApiService. Each method runs a fetcher action
 * built with this holder and transforms only a successful Result with ShowMapper, so a failed
 * fetch stays failed. The two page methods read the same FetchSectionContentPage call and differ
 * only in whether aggregated cards are flattened. No method switches dispatcher itself.
 */
package unnamed

import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.feature.content.data.model.ShowMapper
import story.tv.drama.reels.core.feature.content.data.network.SectionContentApiService

/** The content repository over [SectionContentApiService]. */
class SectionServiceHolder(
    val apiService: SectionContentApiService,
    override val konnectivity: AuthRepository,
) : BaseRepository(), ContentRepository {

    val service: SectionContentApiService get() = apiService

    /**
     * Aggregated cards are flattened into their shows, so a page can hold more items than cards.
     * For example, cards [show A, aggregate of B and C] yield [A, B, C].
     */
    override suspend fun getSectionContentWithPaging(sectionId: String, page: Int, pageSize: Int): Result<List<ComposeModifier2>> =
        FetchSectionContentPage(this, this, sectionId, page, pageSize)().map { data ->
            data.content.orEmpty().flatMap { card ->
                when (val item = ShowMapper.map(card)) {
                    is AggregatedShowCard -> item.shows
                    is ComposeModifier2 -> listOf(item)
                }
            }
        }

    /**
     * Aggregates stay single ContentItem entries, so the caller decides how to draw a group.
     */
    override suspend fun getMixedSectionContentWithPaging(sectionId: String, page: Int, pageSize: Int): Result<List<ContentItem>> =
        FetchSectionContentPage(this, this, sectionId, page, pageSize)().map { data ->
            data.content.orEmpty().map(ShowMapper::map)
        }

    /**
     * A null data field gives success with null, not a failure.
     */
    override suspend fun getSectionShow(sectionId: String): Result<ComposeModifier2?> =
        FetchSectionShow(this, this, sectionId).run().map { response -> response.data?.let(ShowMapper::map) }

    override suspend fun fetchShow(showId: String): Result<ComposeModifier2?> =
        FetchShowAction(this, this, showId)().map { response -> response.data?.let(ShowMapper::map) }

    /**
     * Unlike the other lookups, missing data here is a failure: the NoDataException thrown inside
     * mapCatching becomes a failed Result.
     */
    override suspend fun fetchSuggestedPopUpShow(): Result<SuggestedPopUpShow> =
        FetchSuggestedPopUpShowAction(this, this)().mapCatching { response ->
            (response.data ?: throw story.tv.drama.reels.core.domain.model.NoDataException()).toSuggestedPopUpShow()
        }
}

// The fetchers name the repository by the part they use.
typealias ApiServiceHolder = SectionServiceHolder
/**
 * Both aliases name this same class.
 */
typealias SectionActionHolder = SectionServiceHolder
