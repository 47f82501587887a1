/*
 * Draws the My List top bar as a row: an optional back button followed by one clickable title per
 * tab.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The My List top bar: a back button when there is somewhere to go back to, and the tabs; a tab turns the pager. */
class MyListTopBar(
    private val pagerState: PagerState,
    private val tabs: List<String>,
    private val tabRowState: LazyListState,
    private val coroutineScope: CoroutineScope,
    private val onNavigationClick: (() -> Unit)?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Row {
            // The back button appears only when onNavigationClick is non-null, and tapping it
            // calls that callback.
            if (onNavigationClick != null) {
                IconButton(onClick = onNavigationClick) { Icon(Icons.Filled.ArrowBackIosNew, contentDescription = "Back") }
            }
            // Each title launches a coroutine in coroutineScope that animates the pager to that
            // tab's index, so tabs and pager pages must line up by position.
            tabs.forEachIndexed { index, title ->
                Text(title, Modifier.clickable { coroutineScope.launch { pagerState.animateScrollToPage(index) } })
            }
        }
    }
}
