package story.tv.drama.reels.feature.search.domain.model

/** The sections offered before a query, in order. */
data class SearchInit(val sections: List<SearchSection>)

data class SearchSection(val sectionId: String, val title: String)
