package unnamed

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import story.tv.drama.reels.feature.mylist.domain.model.MyListSection

/**
 * State of the My List screen. The fields in the body are the names the Java screen reads. Each
 * list shows no page until its section's flow is set.
 */
data class ListItem(
    @JvmField val isLoadingSections: Boolean = false,
    @JvmField val isRefreshing: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val sections: List<MyListSection> = emptyList(),
    @JvmField val tabTitles: List<String> = emptyList(),
    @JvmField val selectedTabIndex: Int = 0,
    @JvmField val myListPagingFlow: Flow<PagingData<ContentItem>> = flowOf(PagingData.empty()),
    @JvmField val continueWatchingPagingFlow: Flow<PagingData<ContentItem>> = flowOf(PagingData.empty()),
    @JvmField val showRemoveDialog: Boolean = false,
    @JvmField val removeShowId: String? = null,
    @JvmField val removeSection: MyListSection? = null,
) : MyListState {
    @JvmField val isLoading: Boolean = isLoadingSections
    @JvmField val errorMessage: String? = error
    @JvmField val tabs: List<String> = tabTitles
    @JvmField val items: List<MyListSection> = sections
    @JvmField val listPagesFlow: Flow<PagingData<ContentItem>> = myListPagingFlow
    @JvmField val historyPagesFlow: Flow<PagingData<ContentItem>> = continueWatchingPagingFlow
    @JvmField val removalSection: MyListSection? = removeSection
}
