package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import story.tv.drama.reels.app.Route

/**
 * The home navigation host: the selected tab above the tab bar. My List is drawn here; any other
 * tab opens the home page on that tab.
 */
@Composable
fun HomeContent(navigator: NavigatorHolder, viewModel: HomeNavViewModel, composer: Composer, changed: Int) {
    val selected by viewModel.selectedTab.collectAsState()
    Column {
        if (selected == Route.HomeGraph.MyListTab) {
            val onExploreClick = remember(navigator) { NavigatorCallback(navigator, 2) }
            // Defaults (bits 1, 8, 16): no modifier, no back button, the screen name "my_list_tab".
            MyListScreenKt.MyListScreen(null, onExploreClick, navigator, null, null, composer, 0, 1 or 8 or 16)
        } else {
            val name = bottomNavTabs.firstOrNull { it.first == selected }?.third ?: "home"
            LaunchedEffect(selected) { navigator.navigate(Route.HomeGraph.HomePage(targetTab = name)) }
        }
        BottomNavBar(navigator, selected, viewModel::selectTab, composer, 0)
    }
}
