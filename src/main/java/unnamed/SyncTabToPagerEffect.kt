package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import story.tv.drama.reels.feature.mylist.presentation.viewmodel.MyListViewModel

/** Tells the view model when the pager has moved to another tab than the selected one. */
class SyncTabToPagerEffect(
    private val pagerState: PagerState,
    private val selectedTabIndex: Int,
    private val viewModel: MyListViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (pagerState.currentPage != selectedTabIndex) {
            viewModel.onAction(MyListAction.SelectTab(pagerState.currentPage))
        }
    }
}
