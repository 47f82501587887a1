/*
 * Runs the search screen's state: construction loads the initial tab's two sections and the recent
 * queries, each in its own suspendCall. Typing only updates the query text, or returns to the
 * initial tab when the text is blank; submitting trims the query, builds the paging state through
 * SearchPagingTransform, saves it as a recent search and reloads that list. createSearchPagingFlow
 * builds a Pager over SearchPagingSource cached in viewModelScope. Result clicks need a connection
 * and post an OpenShow effect; state changes all go through updateState.
 */
package story.tv.drama.reels.feature.search.presentation

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCase
import story.tv.drama.reels.core.presentation.BaseViewModel
import story.tv.drama.reels.feature.search.domain.repo.SearchRepository
import story.tv.drama.reels.feature.search.domain.usecase.GetSearchInitUseCase
import story.tv.drama.reels.feature.search.domain.usecase.GetSearchQueryUseCase
import unnamed.AnalyticsManager
import unnamed.ClearRecentSearchesAction
import unnamed.ComposeModifier2
import unnamed.HapticFeedback
import unnamed.Konnectivity
import unnamed.QueryChangedAction
import unnamed.SearchAction
import unnamed.SearchBackAction
import unnamed.SearchEffect
import unnamed.SearchResultClickAction
import unnamed.SearchPagingTransform
import unnamed.SearchState
import unnamed.SearchTab
import unnamed.SelectTabAction
import unnamed.SubmitSearchAction
import unnamed.UserPreferences

/** The search screen: the initial sections and recent queries, then paged results for a query. */
class SearchViewModel(
    private val getSectionContentUseCase: GetSectionContentUseCase,
    private val getSearchInitUseCase: GetSearchInitUseCase,
    private val getSearchQueryUseCase: GetSearchQueryUseCase,
    private val searchRepository: SearchRepository,
    private val konnectivity: Konnectivity,
    analyticsManager: AnalyticsManager,
    private val hapticFeedback: HapticFeedback,
    userPreferences: UserPreferences,
) : BaseViewModel<SearchState, SearchEffect>(analyticsManager) {

    init {
        // Sections load only here; recent queries are read again when the user returns to the
        // initial tab or submits a search.
        loadInitialContent()
        loadRecentSearches()
    }

    override fun setDefaultState(): SearchState = SearchState()

    fun onAction(action: SearchAction) {
        when (action) {
            is SelectTabAction -> {
                // Going back to the initial tab drops the query and its results.
                if (action.tab == SearchTab.INITIAL) {
                    updateState { it.copy(currentTab = SearchTab.INITIAL, query = "", searchPagingFlow = null) }
                    // Reloaded so the tab shows the stored list as it is now.
                    loadRecentSearches()
                } else {
                    // Any other tab keeps the query and the current paging flow.
                    updateState { it.copy(currentTab = action.tab) }
                }
            }

            is QueryChangedAction -> {
                updateState {
                    // Whitespace-only text counts as blank and drops the results, but the raw text
                    // is kept in query; non-blank text changes nothing else until a submit.
                    if (action.query.isBlank()) {
                        it.copy(query = action.query, currentTab = SearchTab.INITIAL, searchPagingFlow = null)
                    } else {
                        it.copy(query = action.query)
                    }
                }
            }

            is SubmitSearchAction -> search(action.query, action.source)

            is SearchResultClickAction -> {
                // The haptic fires even offline; only the tracking and the navigation need a
                // connection.
                hapticFeedback.performHaptic()
                if (konnectivity.isConnected) {
                    // The logged query is the one now in state, which can differ from the
                    // submitted one if the user has typed since.
                    trackEvent(
                        "search_result_clicked",
                        mapOf("drama_id" to action.show.id, "pos_id" to action.position, "query" to state.value.query)
                    )
                    postSideEffect(SearchEffect.OpenShow(action.show.id, action.sectionName))
                } else {
                    showNoInternetToast()
                }
            }

            ClearRecentSearchesAction -> suspendCall {
                // The stored list is cleared first, and the in-memory list only after that call
                // returns.
                searchRepository.clearRecentSearches()
                updateState { it.copy(recentSearches = emptyList()) }
            }

            SearchBackAction -> postSideEffect(SearchEffect.NavigateBack)
        }
    }

    /** Pages of 20 results for [query], kept for the view model's lifetime. */
    fun createSearchPagingFlow(query: String): Flow<PagingData<ComposeModifier2>> =
        Pager(
            config = PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = { SearchPagingSource(getSearchQueryUseCase, query) },
        ).flow.cachedIn(viewModelScope)

    /** A blank query does nothing; offline, a toast is shown and the state is kept. */
    private fun search(query: String, source: String) {
        val trimmed = query.trim()
        // e.g. "  drama " becomes "drama", and only the trimmed text is stored, tracked and saved.
        if (trimmed.isEmpty()) return
        if (!konnectivity.isConnected) {
            showNoInternetToast()
            return
        }
        // SearchPagingTransform gets this view model, the trimmed query and 1, and its result
        // replaces the state after query is set; the cast requires that result to be a
        // SearchState.
        updateState { SearchPagingTransform(this@SearchViewModel, trimmed, 1).invoke(it.copy(query = trimmed)) as SearchState }
        // Tracked once per submit, with the source that the action carried.
        trackEvent("search_performed", mapOf("query" to trimmed, "source" to source))
        suspendCall {
            // Saving before reading keeps the new query in the list loaded just after.
            searchRepository.saveRecentSearch(trimmed)
            loadRecentSearchesNow()
        }
    }

    private fun loadRecentSearches() {
        // Entry point for callers outside a coroutine; search uses the suspending version so the
        // reload follows the save in the same block.
        suspendCall { loadRecentSearchesNow() }
    }

    private suspend fun loadRecentSearchesNow() {
        val recent = searchRepository.getRecentSearches()
        updateState { it.copy(recentSearches = recent) }
    }

    /** The first two sections the backend names fill the initial tab; a failed section stays empty. */
    private fun loadInitialContent() {
        suspendCall {
            // Reset inside the coroutine, before the init fetch starts.
            updateState { it.copy(isInitLoading = true, error = null) }
            // Only the first Result of the init flow is used, and the two sections are then
            // fetched one after the other.
            getSearchInitUseCase().first().fold(
                onSuccess = { init ->
                    val first = init.sections.getOrNull(0)
                    val second = init.sections.getOrNull(1)
                    val firstItems = first?.let { sectionItems(it.sectionId) }.orEmpty()
                    val secondItems = second?.let { sectionItems(it.sectionId) }.orEmpty()
                    updateState {
                        // Written once, after both sections return, so titles and items appear
                        // together; a missing second section leaves an empty title and list.
                        it.copy(
                            isInitLoading = false,
                            firstSectionTitle = first?.title ?: "",
                            firstSection = firstItems,
                            secondSectionTitle = second?.title ?: "",
                            secondSection = secondItems,
                        )
                    }
                },
                onFailure = { error ->
                    updateState { it.copy(isInitLoading = false, error = error.message ?: "Something went wrong") }
                },
            )
        }
    }

    /**
     * Page 0 of SECTION_SIZE items; a failed fetch yields an empty list rather than an error, so
     * one bad section does not fail the whole tab.
     */
    private suspend fun sectionItems(sectionId: String): List<ComposeModifier2> =
        getSectionContentUseCase.getSectionContentWithPaging(sectionId, 0, SECTION_SIZE).first().getOrDefault(emptyList())

    private companion object {
        // Used for both pageSize and initialLoadSize, so the short-page check on the first load
        // compares against the same 20.
        const val PAGE_SIZE = 20
        const val SECTION_SIZE = 10
    }
}
