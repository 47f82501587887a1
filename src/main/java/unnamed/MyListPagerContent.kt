/*
 * Draws the My List pager and its pages. The pager turns a page index into a section, and the
 * section picks which of the two paged lists to show. Each page shows its rows, a spinner, an
 * error with retry or an empty state. Taps on a row reach the view model as NavigateToShow or
 * ShowRemoveDialog actions.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import story.tv.drama.reels.feature.mylist.domain.model.MyListSection
import story.tv.drama.reels.feature.mylist.presentation.viewmodel.MyListViewModel

/**
 * The My List pager: one page per tab, the saved list's shows or the watch history's, each with a
 * button that asks to remove it.
 */
class MyListPagerContent(
    private val pagerState: PagerState,
    private val sections: List<MyListSection>,
    private val listPages: LazyPagingItems<Any>,
    private val uiState: State<ListItem>,
    private val onExploreClick: () -> Unit,
    private val viewModel: MyListViewModel,
    private val historyPages: LazyPagingItems<Any>,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        HorizontalPager(pagerState, Modifier.padding(padding)) { page ->
            val section = sections.getOrNull(page)
            // A page index past the end of sections draws an empty page.
            if (section != null) {
                // A MyList section shows listPages; every other section type shows historyPages.
                MyListPage(section, if (section is MyListSection.MyList) listPages else historyPages, onExploreClick, viewModel)
            }
        }
    }
}

@Composable
private fun MyListPage(
    section: MyListSection,
    pages: LazyPagingItems<Any>,
    onExploreClick: () -> Unit,
    viewModel: MyListViewModel,
) {
    val refresh = pages.loadState.refresh
    // Order matters: loaded items win over the refresh state, so a page with 3 items and a failing
    // refresh still shows its 3 rows, not the error.
    when {
        pages.itemCount > 0 -> LazyColumn {
            // A null or non-ComposeModifier2 item gets no row.
            items(pages.itemCount) { index ->
                val show = pages[index] as? ComposeModifier2
                if (show != null) ShowRow(index, show, section, viewModel)
            }
        }
        refresh is LoadState.Loading -> CircularProgressIndicator()
        // Retry sends RefreshSection only when the section has a sectionId; without one the button
        // does nothing.
        refresh is LoadState.Error -> ErrorState(
            MY_LIST_ERROR,
            { section.config.sectionId?.let { viewModel.onAction(MyListAction.RefreshSection(it)) } },
            androidx.compose.runtime.currentComposer as Composer,
            0,
        )
        else -> EmptyState(0, androidx.compose.runtime.currentComposer as Composer, Modifier, MY_LIST_EMPTY, onExploreClick)
    }
}

@Composable
private fun ShowRow(index: Int, show: ComposeModifier2, section: MyListSection, viewModel: MyListViewModel) {
    Row {
        Text(show.name, Modifier.clickable {
            // The row index becomes posId, and a section without text gives an empty section name.
            viewModel.onAction(MyListAction.NavigateToShow(index, show, section.config.text ?: ""))
        })
        // Removal only asks for the confirmation dialog, carrying the show id and its section.
        IconButton(onClick = { viewModel.onAction(MyListAction.ShowRemoveDialog(show.id, section)) }) {
            Icon(Icons.Filled.Close, contentDescription = "Remove ${show.name}")
        }
    }
}

private const val MY_LIST_ERROR = "Failed to load My List"
private const val MY_LIST_EMPTY = "Start adding your favourite dramas to see them here"
