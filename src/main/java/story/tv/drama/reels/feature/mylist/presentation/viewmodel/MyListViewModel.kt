/*
 * Drives the My List screen by turning each MyListAction into ListItem state changes, analytics
 * events and a navigation side effect. The layout comes from myListUseCase.getMyListLayout, which
 * sets the sections, tab titles and selected tab, then builds a cached paging flow for each
 * section kind. The paging sources behind those flows are recorded in pagingSources. Refresh,
 * per-section refresh and item removal use that map to invalidate sources, and a force refresh
 * empties it and reloads the layout. Removal takes two steps: ShowRemoveDialog stores the pending
 * show and section in state, and ConfirmRemoveItem reads them back, starts the removal and clears
 * them.
 */
package story.tv.drama.reels.feature.mylist.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCase
import story.tv.drama.reels.core.presentation.BaseViewModel
import story.tv.drama.reels.feature.mylist.domain.model.MyListRemoveItemRequest
import story.tv.drama.reels.feature.mylist.domain.model.MyListSection
import story.tv.drama.reels.feature.mylist.domain.usecase.MyListUseCase

import unnamed.AnalyticsManager
import unnamed.AnalyticsProvider
import unnamed.ComposeModifier2
import unnamed.ContentPager
import unnamed.HapticFeedback
import unnamed.Konnectivity
import unnamed.ListItem
import unnamed.MyListAction
import unnamed.MyListState
import unnamed.NavigateToShowEffect
import unnamed.PagingSettings
import unnamed.SectionPagingSource

/**
 * The source constructor value is sent as the "source" property on every analytics event tracked
 * here.
 */
class MyListViewModel(
    private val myListUseCase: MyListUseCase,
    private val getSectionContentUseCase: GetSectionContentUseCase,
    private val konnectivity: Konnectivity,
    private val hapticFeedback: HapticFeedback,
    private val source: String,
    analyticsManager: AnalyticsManager,
) : BaseViewModel<ListItem, NavigateToShowEffect>(analyticsManager) {

    /**
     * Maps a section id to the SectionPagingSource built for it most recently. The
     * createPagingFlow factory writes to it, refreshes and removals read it, and
     * handleForceRefresh empties it.
     */
    private val pagingSources = mutableMapOf<String, SectionPagingSource>()

    override fun setDefaultState(): ListItem = ListItem()

    /**
     * The when covers every MyListAction branch shown, and each branch calls one handler with the
     * fields that action carries.
     */
    fun onAction(action: MyListAction) {
        when (action) {
            is MyListAction.NavigateToShow ->
                handleNavigateToShow(action.posId, action.show, action.sectionName)

            is MyListAction.SelectTab ->
                handleSelectTab(action.index)

            is MyListAction.ShowRemoveDialog ->
                handleShowRemoveDialog(action.showId, action.section)

            is MyListAction.DismissRemoveDialog ->
                handleDismissRemoveDialog()

            is MyListAction.ConfirmRemoveItem ->
                handleConfirmRemoveItem()

            is MyListAction.CancelItemDialog ->
                handleCancelItemDialog()

            is MyListAction.RefreshContent ->
                handleRefreshContent()

            is MyListAction.RefreshSection ->
                handleRefreshSection(action.sectionId, action.isPullToRefresh)

            is MyListAction.ForceRefresh ->
                handleForceRefresh()
        }
    }

    /**
     * Haptic feedback and tracking happen before the navigation effect is posted. A null genre
     * sends empty primary_genre and genre_app_tag values. Tags are comma-joined, so ["a","b"]
     * becomes "a,b".
     */
    fun handleNavigateToShow(posId: Int, show: ComposeModifier2, sectionName: String) {
        hapticFeedback.performHaptic()
        trackEvent(
            "drama_card_clicked",
            mapOf(
                "drama_id" to show.id,
                "drama_name" to show.name,
                "primary_genre" to (show.genre?.primary ?: ""),
                "secondary_genre" to "",
                "genre_app_tag" to (show.genre?.tags?.joinToString(",") ?: ""),
                "pos_id" to "$posId",
                "section_name" to sectionName,
                "source" to source
            ),
            listOf(AnalyticsProvider.MIXPANEL, AnalyticsProvider.FIREBASE, AnalyticsProvider.NEURONET)
        )
        postSideEffect(
            NavigateToShowEffect(
                showId = show.id, sectionName = sectionName, entityType = "my_list_tab"
            )
        )
    }

    /**
     * The index is written to state first, and the tab title is then read from state. An index
     * outside tabTitles throws when the title is looked up.
     */
    fun handleSelectTab(index: Int) {
        updateState { it.copy(selectedTabIndex = index) }
        trackEvent(
            "my_list_page_loaded",
            mapOf("page_type" to state.value.tabTitles[index], "source" to source),
            listOf(AnalyticsProvider.MIXPANEL, AnalyticsProvider.FIREBASE, AnalyticsProvider.NEURONET)
        )
    }

    fun handleShowRemoveDialog(showId: String, section: MyListSection) {
        trackEvent(
            "my_list_popup_seen",
            mapOf("page_type" to "${section.config.text}", "source" to source),
            listOf(AnalyticsProvider.MIXPANEL, AnalyticsProvider.FIREBASE, AnalyticsProvider.NEURONET)
        )
        // The pending show id and section are kept in state so that handleConfirmRemoveItem can
        // read them after the user confirms.
        updateState { it.copy(showRemoveDialog = true, removeShowId = showId, removeSection = section) }
    }

    fun handleDismissRemoveDialog() {
        updateState { it.copy(showRemoveDialog = false, removeShowId = null, removeSection = null) }
    }

    fun handleConfirmRemoveItem() {
        // If no show or section is pending, the method returns early, so the dialog state is left
        // as it is.
        val showId = state.value.removeShowId ?: return
        val section = state.value.removeSection ?: return
        onRemoveItemFromListClick(showId, section)
        updateState { it.copy(showRemoveDialog = false, removeShowId = null, removeSection = null) }
    }

    fun handleCancelItemDialog() {
        // With no pending section, displayText is null and the event sends the string "null" as
        // page_type.
        val displayText = state.value.removeSection?.config?.text
        trackEvent(
            "my_list_popup_interaction",
            mapOf("page_type" to "$displayText", "option_id" to "cancel", "source" to source),
            listOf(AnalyticsProvider.MIXPANEL, AnalyticsProvider.FIREBASE, AnalyticsProvider.NEURONET)
        )
        updateState { it.copy(showRemoveDialog = false, removeShowId = null, removeSection = null) }
    }

    fun handleRefreshContent() {
        if (!konnectivity.isOnline()) {
            showNoInternetToast()
            return
        }
        // Every known section is invalidated. A layout is loaded only when no sections are in
        // state yet, for example after a failed first load.
        for (pagingSource in pagingSources.values) {
            pagingSource.invalidate()
        }
        if (state.value.sections.isEmpty()) {
            loadInitialData()
        }
    }

    fun handleRefreshSection(sectionId: String, isPullToRefresh: Boolean = false) {
        if (!konnectivity.isOnline()) {
            showNoInternetToast()
            return
        }
        // An unknown sectionId changes nothing except isRefreshing. When isPullToRefresh is false,
        // this line clears the flag right away, and no delay is scheduled.
        updateState { it.copy(isRefreshing = isPullToRefresh) }
        val source = pagingSources[sectionId]
        if (source != null) {
            source.invalidate()
        }
        if (isPullToRefresh) {
            // Keep the pull-to-refresh indicator visible for a moment before hiding it
            suspendCall {
                delay(400L)
                updateState { it.copy(isRefreshing = false) }
            }
        }
    }

    fun handleForceRefresh() {
        if (!konnectivity.isOnline()) {
            showNoInternetToast()
            return
        }
        // The map is emptied before the reload, so the new flows fill it again with fresh sources.
        pagingSources.clear()
        loadInitialData()
    }

    /**
     * This private method is called only from handleRefreshContent and handleForceRefresh, and
     * each of them has already checked connectivity.
     */
    private fun loadInitialData() {
        if (!konnectivity.isOnline()) {
            showNoInternetToast()
            return
        }
        trackEvent(
            "my_list_page_seen",
            mapOf("source" to source),
            listOf(AnalyticsProvider.MIXPANEL, AnalyticsProvider.FIREBASE, AnalyticsProvider.NEURONET)
        )

        suspendCall {
            updateState { it.copy(isLoadingSections = true, error = null) }
            myListUseCase.getMyListLayout()
                .onSuccess { sections ->

                    val tabTitles = sections.mapNotNull { it.config.text }.filter { it.isNotEmpty() }
                    // indexOfFirst returns -1 when no section is marked selected, and takeIf turns
                    // that into null, which gives index 0. A section marked selected in third
                    // place gives index 2.
                    val selectedTabIndex =
                        sections.indexOfFirst { it.config.isSelected == true }.takeIf { it != -1 } ?: 0

                    updateState {
                        it.copy(
                            isLoadingSections = false,
                            sections = sections,
                            tabTitles = tabTitles,
                            selectedTabIndex = selectedTabIndex,
                            error = null
                        )
                    }
                    // getOrNull keeps an empty title list from throwing, and in that case
                    // page_type becomes "null".
                    trackEvent(
                        "my_list_page_loaded",
                        mapOf("page_type" to "${tabTitles.getOrNull(selectedTabIndex)}", "source" to source),
                        listOf(AnalyticsProvider.MIXPANEL, AnalyticsProvider.FIREBASE, AnalyticsProvider.NEURONET)
                    )
                    loadSectionContent(sections)

                }.onFailure { error ->
                    trackEvent(
                        "my_list_page_loading_failure",
                        mapOf("error_code" to "${error.message}", "source" to source),
                        listOf(AnalyticsProvider.MIXPANEL, AnalyticsProvider.FIREBASE, AnalyticsProvider.NEURONET)
                    )
                    // A null error.message is sent as "null" in the failure event above.
                    handleLayoutError()
                }
        }

    }

    private fun handleLayoutError() {
        updateState {
            it.copy(
                isLoadingSections = false,
                error = "Failed to load My List"
            )
        }
    }

    /**
     * Sections without a sectionId are skipped. If two sections have the same kind, the later
     * one's flow replaces the earlier one's in state.
     */
    private fun loadSectionContent(sections: List<MyListSection>) {
        for (section in sections) {
            val sectionId = section.config.sectionId ?: continue
            when (section) {
                is MyListSection.MyList -> loadMyListContent(sectionId)
                is MyListSection.ContinueWatching -> loadContinueWatchingContent(sectionId)
            }
        }
    }

    private fun loadMyListContent(sectionId: String) {
        val flow = createPagingFlow(sectionId)
        updateState {
            it.copy(
                myListPagingFlow = flow
            )
        }
    }

    private fun loadContinueWatchingContent(sectionId: String) {
        val flow = createPagingFlow(sectionId)
        updateState {
            it.copy(
                continueWatchingPagingFlow = flow
            )
        }
    }


    /**
     * Each time the factory lambda runs, it builds a new SectionPagingSource and overwrites the
     * map entry, so invalidate always reaches the latest source. cachedIn keeps the paged data in
     * viewModelScope so that new collectors can reuse it.
     */
    private fun createPagingFlow(sectionId: String) =
        ContentPager(PagingSettings(10, 1, false, 10)) {
            // Remember the source so the section can be invalidated later
            val source = SectionPagingSource(getSectionContentUseCase, 0, sectionId)
            pagingSources[sectionId] = source
            source
        }.flow.cachedIn(viewModelScope)

    /**
     * Each value collected from the removal flow invalidates the section's source. A section
     * without a sectionId, or one that has no source yet, is not reloaded.
     */
    private fun onRemoveItemFromListClick(showId: String, section: MyListSection) {
        suspendCall {
            myListUseCase.removeItemFromMyList(
                MyListRemoveItemRequest(showId, section.id)
            ).collectLatest {
                // Reload the section so the removed show disappears
                section.config.sectionId?.let { sectionId -> pagingSources[sectionId]?.invalidate() }
            }
        }
    }

    /** The state updates above in the form the module builders call them (KoinModuleConfig 19–22). */
    companion object {
        /**
         * The state must be a ListItem. Any other MyListState implementation throws a
         * ClassCastException at the cast.
         */
        @JvmStatic
        fun withLayoutError(state: MyListState): ListItem =
            (state as ListItem).copy(isLoadingSections = false, error = "Failed to load My List")

        /**
         * Confirming, cancelling and dismissing all give the same result here: the dialog is
         * closed and the pending show and section are cleared. None of them removes the item or
         * tracks an event.
         */
        @JvmStatic
        fun withRemoveConfirmed(state: MyListState): ListItem = withDialogClosed(state)

        @JvmStatic
        fun withCancelledDialog(state: MyListState): ListItem = withDialogClosed(state)

        @JvmStatic
        fun withDismissedDialog(state: MyListState): ListItem = withDialogClosed(state)

        /**
         * These functions copy the same three fields that the instance handlers reset through
         * updateState, so the two paths stay consistent.
         */
        private fun withDialogClosed(state: MyListState): ListItem =
            (state as ListItem).copy(showRemoveDialog = false, removeShowId = null, removeSection = null)
    }
}
