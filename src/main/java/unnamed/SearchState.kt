package unnamed

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

enum class SearchTab { INITIAL, RESULT }

/**
 * The search screen. Before a query it shows the recent queries and two sections of shows
 * (INITIAL); after one, the paged results (RESULT).
 */
data class SearchState(
    val query: String = "",
    val searchPagingFlow: Flow<PagingData<ComposeModifier2>>? = null,
    val recentSearches: List<String> = emptyList(),
    val firstSectionTitle: String = "",
    val firstSection: List<ComposeModifier2> = emptyList(),
    val secondSectionTitle: String = "",
    val secondSection: List<ComposeModifier2> = emptyList(),
    val isInitLoading: Boolean = false,
    val currentTab: SearchTab = SearchTab.INITIAL,
    val error: String? = null,
) {
    companion object {
        /** The copy the decompiled search code calls: a null argument keeps that field. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun copy(
            state: SearchState, query: String?, searchPagingFlow: Flow<PagingData<ComposeModifier2>>?,
            recentSearches: List<String>?, firstSectionTitle: String?, firstSection: List<ComposeModifier2>?,
            secondSectionTitle: String?, secondSection: List<ComposeModifier2>?, currentTab: SearchTab?,
            isInitLoading: Boolean, mask: Int,
        ): SearchState = state.copy(
            query = query ?: state.query,
            searchPagingFlow = searchPagingFlow ?: state.searchPagingFlow,
            recentSearches = recentSearches ?: state.recentSearches,
            firstSectionTitle = firstSectionTitle ?: state.firstSectionTitle,
            firstSection = firstSection ?: state.firstSection,
            secondSectionTitle = secondSectionTitle ?: state.secondSectionTitle,
            secondSection = secondSection ?: state.secondSection,
            currentTab = currentTab ?: state.currentTab,
        )
    }
}

sealed interface SearchAction

data class SelectTabAction(val tab: SearchTab) : SearchAction

data class QueryChangedAction(val query: String) : SearchAction

/** Searches for [query]; [source] is where it came from: "typed", "recent" or "section". */
data class SubmitSearchAction(val query: String, val source: String = "typed") : SearchAction

data class SearchResultClickAction(val show: ComposeModifier2, val position: Int, val sectionName: String) : SearchAction

data object ClearRecentSearchesAction : SearchAction

data object SearchBackAction : SearchAction

sealed interface SearchEffect {
    data class OpenShow(val showId: String, val sectionName: String) : SearchEffect

    data object NavigateBack : SearchEffect
}
