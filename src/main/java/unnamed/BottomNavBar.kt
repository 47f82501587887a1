package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import story.tv.drama.reels.app.Route

/** The home tabs, each with its label and the name the home page's targetTab knows it by. */
internal val bottomNavTabs: List<Triple<Route.HomeGraph, String, String>> = listOf(
    Triple(Route.HomeGraph.HomeTab, "Home", "home"),
    Triple(Route.HomeGraph.ExploreTab, "Explore", "explore"),
    Triple(Route.HomeGraph.PremiumTab, "Premium", "premium"),
    Triple(Route.HomeGraph.MyListTab, "My List", "mylist"),
    Triple(Route.HomeGraph.ProfileTab, "Profile", "profile"),
)

/**
 * The bar of home tabs; the selected one is marked. A tap goes to [onTabSelected], or, without
 * one, opens the home page on that tab.
 */
@Composable
fun BottomNavBar(
    navigator: NavigatorHolder,
    selectedTab: Route.HomeGraph?,
    onTabSelected: ((Route.HomeGraph) -> Unit)?,
    composer: Composer,
    changed: Int,
) {
    Row {
        for ((tab, label, name) in bottomNavTabs) {
            val text = if (tab == selectedTab) "[$label]" else label
            Text(text, Modifier.clickable {
                if (onTabSelected != null) onTabSelected(tab)
                else navigator.navigate(Route.HomeGraph.HomePage(targetTab = name))
            })
        }
    }
}
