package story.tv.drama.reels.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import org.koin.compose.koinInject
import unnamed.DeepLinkViewModel

/**
 * Opens each route that [DeepLinkViewModel] resolves from a link or a notification tap, once the
 * home page has opened (after the splash, and after login when no session is stored). A home page
 * route replaces the home page, so a link to a tab selects that tab.
 */
@Composable
internal fun DeepLinkRoutes(controller: NavHostController) {
    val deepLinks = koinInject<DeepLinkViewModel>()
    LaunchedEffect(controller, deepLinks) {
        controller.currentBackStackEntryFlow.first { it.destination.hasRoute(Route.HomeGraph.HomePage::class) }
        merge(deepLinks.pendingRouteState, deepLinks.navigationRouteState).filterNotNull().collect { route ->
            controller.navigate(route) {
                if (route is Route.HomeGraph.HomePage) popUpTo<Route.HomeGraph.HomePage> { inclusive = true }
            }
        }
    }
}
