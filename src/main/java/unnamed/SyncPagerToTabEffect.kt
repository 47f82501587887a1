/*
 * A suspend effect that animates the pager to the tab index held in state, so that the pager
 * follows the tab selection.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Turns the pager to the tab the state selects. */
class SyncPagerToTabEffect(
    private val pagerState: PagerState,
    private val selectedTabIndex: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scroll is skipped when the pager is already on that page, or when the index is past
        // its last page. For example, index 3 with 3 pages is skipped.
        if (pagerState.currentPage != selectedTabIndex && selectedTabIndex < pagerState.pageCount) {
            pagerState.animateScrollToPage(selectedTabIndex)
        }
    }
}
