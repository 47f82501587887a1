// Stands in for Compose foundation pager: the current page is composed; scrolling moves it at once.
package androidx.compose.foundation.pager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.composerNow
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode

open class PagerState(currentPage: Int = 0, currentPageOffsetFraction: Float = 0f, pageCountProvider: () -> Int = { 0 }) {
    /** The latest page count the composable gave; remembering the state keeps it current. */
    internal var pageCountProvider: () -> Int = pageCountProvider

    protected val page: MutableIntState = mutableIntStateOf(currentPage)

    val currentPage: Int get() = page.intValue
    val settledPage: Int get() = page.intValue
    val targetPage: Int get() = page.intValue
    val currentPageOffsetFraction: Float get() = 0f
    val isScrollInProgress: Boolean get() = false
    open val pageCount: Int get() = pageCountProvider()

    suspend fun scrollToPage(page: Int, pageOffsetFraction: Float = 0f) {
        this.page.intValue = page
    }

    suspend fun animateScrollToPage(page: Int, pageOffsetFraction: Float = 0f) = scrollToPage(page)
}

@Composable
fun rememberPagerState(initialPage: Int = 0, initialPageOffsetFraction: Float = 0f, pageCount: () -> Int): PagerState =
    remember { unnamed.ExploreCallbacks(initialPage, initialPageOffsetFraction, pageCount) }

interface PagerScope

private object PagerScopeInstance : PagerScope

@Composable
fun HorizontalPager(
    state: PagerState,
    modifier: Modifier = Modifier,
    userScrollEnabled: Boolean = true,
    key: ((index: Int) -> Any)? = null,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) = emitNode("HorizontalPager", modifier, {
    val page = state.currentPage
    // Only the current page is composed, none beside it, and a page out of range composes nothing,
    // which can happen as scrollToPage does not clamp as Compose does.
    if (page in 0 until state.pageCount) {
        val c = composerNow()
        c.startMovableGroup(PAGE_KEY, key?.invoke(page) ?: page)
        PagerScopeInstance.pageContent(page)
        c.endMovableGroup()
    }
})

@Composable
fun VerticalPager(
    state: PagerState,
    modifier: Modifier = Modifier,
    userScrollEnabled: Boolean = true,
    key: ((index: Int) -> Any)? = null,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) = HorizontalPager(state, modifier, userScrollEnabled, key, pageContent)

private const val PAGE_KEY = 2039
