/*
 * Maps the search init response to the domain model: a missing section list becomes empty and a
 * missing title becomes an empty string, while each section must carry a sectionId to decode.
 */
package story.tv.drama.reels.feature.search.data.dto

import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.search.domain.model.SearchInit
import story.tv.drama.reels.feature.search.domain.model.SearchSection

@Serializable
data class SearchInitDataDto(
    val sections: List<SearchSectionDto>? = null,
) {
    fun toDomain() = SearchInit(sections.orEmpty().map { SearchSection(it.sectionId, it.title ?: "") })
}

@Serializable
data class SearchSectionDto(
    val sectionId: String,
    val title: String? = null,
)
