/*
 * Holds the My List screen state as an immutable value. The constructor fields are the state, and
 * the body fields repeat them under the names the Java screen reads. Every change makes a new
 * instance, through copy or through copyOf. copyOf takes all eleven values plus a bit mask that
 * says which ones to keep from the old instance. The two paging flows default to a single empty
 * page.
 */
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
    /**
     * These aliases are set once from the constructor values and are not part of equals, hashCode
     * or copy; copy recomputes them because it calls the constructor.
     */
    @JvmField val isLoading: Boolean = isLoadingSections
    @JvmField val errorMessage: String? = error
    @JvmField val tabs: List<String> = tabTitles
    @JvmField val items: List<MyListSection> = sections
    @JvmField val listPagesFlow: Flow<PagingData<ContentItem>> = myListPagingFlow
    @JvmField val historyPagesFlow: Flow<PagingData<ContentItem>> = continueWatchingPagingFlow
    @JvmField val removalSection: MyListSection? = removeSection

    companion object {
        /** The compiled copy with a defaults mask: a set bit keeps the field's current value. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copyOf(
            item: ListItem, isLoadingSections: Boolean, isRefreshing: Boolean, error: String?, sections: List<*>?,
            tabTitles: List<*>?, selectedTabIndex: Int, myListPagingFlow: Flow<PagingData<ContentItem>>?,
            continueWatchingPagingFlow: Flow<PagingData<ContentItem>>?, showRemoveDialog: Boolean, removeShowId: String?,
            removeSection: MyListSection?, mask: Int,
        ): ListItem {
            // Bit n of mask guards the nth constructor field: mask 5 (binary 101) keeps
            // isLoadingSections and error from item and takes the other nine from the arguments.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // With a flow's bit clear, a null flow argument throws NullPointerException, while a
            // null error, removeShowId or removeSection is stored as given.
            return item.copy(
                isLoadingSections = if (keep(0)) item.isLoadingSections else isLoadingSections,
                isRefreshing = if (keep(1)) item.isRefreshing else isRefreshing,
                error = if (keep(2)) item.error else error,
                sections = if (keep(3)) item.sections else sections as List<MyListSection>,
                tabTitles = if (keep(4)) item.tabTitles else tabTitles as List<String>,
                selectedTabIndex = if (keep(5)) item.selectedTabIndex else selectedTabIndex,
                myListPagingFlow = if (keep(6)) item.myListPagingFlow else myListPagingFlow!!,
                continueWatchingPagingFlow = if (keep(7)) item.continueWatchingPagingFlow else continueWatchingPagingFlow!!,
                showRemoveDialog = if (keep(8)) item.showRemoveDialog else showRemoveDialog,
                removeShowId = if (keep(9)) item.removeShowId else removeShowId,
                removeSection = if (keep(10)) item.removeSection else removeSection,
            )
        }
    }
}
