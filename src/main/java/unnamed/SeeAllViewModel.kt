/*
 * Holds the see-all screen's state and one-shot effects on top of BaseViewModel. loadSection
 * builds a Pager flow for the section, cached in viewModelScope, and stores it in state for the
 * screen to collect. A card click gives haptic feedback, checks connectivity, tracks an analytics
 * event and posts OpenShow. The close button posts Close. State changes go through updateState and
 * are read through state.value.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCase
import story.tv.drama.reels.core.presentation.BaseViewModel

/** The see-all screen of a section: its title and every card of it, page by page. */
data class SeeAllState(
    val sectionId: String = "",
    val title: String = "",
    val source: String = "",
    val content: Flow<PagingData<ContentItem>>? = null,
)

sealed interface SeeAllEffect {
    data class OpenShow(val showId: String, val sectionName: String) : SeeAllEffect

    data object Close : SeeAllEffect
}

class SeeAllViewModel(
    private val getSectionContentUseCase: GetSectionContentUseCase,
    private val konnectivity: Konnectivity,
    analyticsManager: AnalyticsManager,
    private val hapticFeedback: HapticFeedback,
) : BaseViewModel<SeeAllState, SeeAllEffect>(analyticsManager) {

    override fun setDefaultState(): SeeAllState = SeeAllState()

    /** Opens [sectionId]; opening the section already shown keeps its loaded pages. */
    fun loadSection(sectionId: String, title: String, source: String) {
        // For example, opening section "s1" twice keeps the first pager with its loaded pages and
        // sends no second see_all_page_seen. Opening "s2" replaces the flow. The first call always
        // proceeds, because content starts null.
        if (sectionId == state.value.sectionId && state.value.content != null) return
        updateState {
            it.copy(sectionId = sectionId, title = title, source = source, content = pagingFlow(sectionId))
        }
        // Sent once for each new load, after the state update.
        trackEvent("see_all_page_seen", mapOf("section_id" to sectionId, "section_name" to title, "source" to source))
    }

    fun onContentClick(show: ComposeModifier2, position: Int) {
        hapticFeedback.performHaptic()
        // The haptic runs before this check, so the tap is felt even offline. Offline, the user
        // gets a toast, and there is no tracking and no navigation.
        if (!konnectivity.isConnected) {
            showNoInternetToast()
            return
        }
        trackEvent(
            "drama_card_clicked",
            mapOf("drama_id" to show.id, "pos_id" to position, "section_name" to state.value.title),
        )
        // sectionName carries the state title, not the section id.
        postSideEffect(SeeAllEffect.OpenShow(show.id, state.value.title))
    }

    fun onClose() {
        postSideEffect(SeeAllEffect.Close)
    }

    /**
     * cachedIn(viewModelScope) lets the screen collect again after recomposition without
     * reloading. The factory builds a fresh source each time paging invalidates.
     */
    private fun pagingFlow(sectionId: String): Flow<PagingData<ContentItem>> =
        Pager(
            config = PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = { SectionContentPagingSource(getSectionContentUseCase, 0, sectionId) },
        ).flow.cachedIn(viewModelScope)

    private companion object {
        // Used for both the page size and the first load, so each load fills four rows of the
        // three-column grid.
        const val PAGE_SIZE = 12
    }
}
