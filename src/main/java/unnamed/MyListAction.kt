/*
 * Actions the My List screen sends to its view model's onAction: opening a show, picking a tab,
 * the remove dialog's steps and the refreshes.
 */
package unnamed

import story.tv.drama.reels.feature.mylist.domain.model.MyListSection

sealed interface MyListAction {
    data class NavigateToShow(val posId: Int, val show: ComposeModifier2, val sectionName: String) : MyListAction
    data class SelectTab(val index: Int) : MyListAction
    data class ShowRemoveDialog(val showId: String, val section: MyListSection) : MyListAction
    data object DismissRemoveDialog : MyListAction
    data object ConfirmRemoveItem : MyListAction
    data object CancelItemDialog : MyListAction
    data object RefreshContent : MyListAction
    /**
     * isPullToRefresh defaults to false, which is what the pager's error retry sends.
     */
    data class RefreshSection(val sectionId: String, val isPullToRefresh: Boolean = false) : MyListAction
    data object ForceRefresh : MyListAction
}
