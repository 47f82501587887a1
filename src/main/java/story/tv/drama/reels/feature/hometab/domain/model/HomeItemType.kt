package story.tv.drama.reels.feature.hometab.domain.model

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState

/** How a home section lays out its cards, with the scroll state of that layout. */
sealed class HomeItemType {
    abstract val section: HomeSection

    /** A horizontal row of cards. */
    data class LazyRowType(override val section: HomeSection, val state: LazyListState) : HomeItemType()

    /** A pager of cards, one page at a time. */
    data class HorizontalPagerType(override val section: HomeSection, val state: PagerState) : HomeItemType()
}
