package unnamed

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.mylist.domain.model.MyListSection

/**
 * The My List screen state as the module builders name it ([ListItem] is the one state class).
 * [copy$default] is Kotlin's default-argument copy, callable from Java: a set bit of [mask] keeps
 * the field at that position, a clear bit takes the argument given.
 */
interface MyListState {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "FunctionName")
        fun `copy$default`(
            state: MyListState,
            isLoadingSections: Boolean,
            isRefreshing: Boolean,
            error: String?,
            sections: List<MyListSection>?,
            tabTitles: List<String>?,
            selectedTabIndex: Int,
            myListPagingFlow: Flow<PagingData<ContentItem>>?,
            continueWatchingPagingFlow: Flow<PagingData<ContentItem>>?,
            showRemoveDialog: Boolean,
            removeShowId: String?,
            removeSection: MyListSection?,
            mask: Int,
        ): ListItem {
            val s = state as ListItem
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return ListItem(
                if (keep(0)) s.isLoadingSections else isLoadingSections,
                if (keep(1)) s.isRefreshing else isRefreshing,
                if (keep(2)) s.error else error,
                if (keep(3)) s.sections else sections!!,
                if (keep(4)) s.tabTitles else tabTitles!!,
                if (keep(5)) s.selectedTabIndex else selectedTabIndex,
                if (keep(6)) s.myListPagingFlow else myListPagingFlow!!,
                if (keep(7)) s.continueWatchingPagingFlow else continueWatchingPagingFlow!!,
                if (keep(8)) s.showRemoveDialog else showRemoveDialog,
                if (keep(9)) s.removeShowId else removeShowId,
                if (keep(10)) s.removeSection else removeSection,
            )
        }
    }
}
