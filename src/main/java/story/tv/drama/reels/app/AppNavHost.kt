/*
 * Builds the app's navigation graph on one remembered NavHostController. The splash destination
 * comes first; most routes pass their entry to RouteContent with a fixed index, while the episode,
 * video player settings and transaction history screens are built directly with a Koin view model.
 * Every screen receives the same NavigatorHolder. Payment, search and subscription settings are
 * nested graphs whose start destination is their first screen. DeepLinkRoutes then watches the
 * same controller to open linked routes.
 */
package story.tv.drama.reels.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navigation
import androidx.navigation.toRoute
import kotlinx.serialization.Serializable
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import unnamed.EpisodeScreen
import unnamed.VideoPlayerSettingsScreen
import unnamed.NavHostContent
import unnamed.NavigatorHolder
import unnamed.RouteContent
import unnamed.ScreenHost
import unnamed.TransactionHistoryScreen

/** The splash, where the app starts: [ScreenHost] replaces it with login or the home page. */
@Serializable
internal data object SplashRoute

/**
 * The app's navigation host: the splash, then each route's screen as [RouteContent] draws it at
 * that route's index.
 */
@Composable
fun AppNavHost() {
    // The controller is remembered, so the back stack survives recomposition of AppNavHost.
    val controller = rememberNavController()
    // Keyed on the controller, so one holder is shared by all screens and rebuilt only if a new
    // controller is remembered.
    val navigator = remember(controller) { NavigatorHolder(controller) }
    val dataStoreManager = koinInject<DataStoreManager>()
    // Keyed on the injected DataStoreManager, so ScreenHost is built once per instance rather than
    // on each recomposition.
    val host = remember(dataStoreManager) { ScreenHost(dataStoreManager) }
    // The splash is the start destination, so every launch passes through it first.
    NavHost(controller, startDestination = SplashRoute) {
        // The splash content gets the raw controller and the remembered host, not the navigator
        // holder.
        composable<SplashRoute> { NavHostContent.Content(controller, host, currentComposer as unnamed.Composer, 0) }
        // The index picks which screen RouteContent draws; the indices in use are 0, 1, 2, 5 to 10
        // and -1, so changing one changes the screen shown for that route.
        composable<Route.HomeGraph.HomePage>(RouteContent(navigator, 0))
        composable<Route.OnBoardingGraph.OnBoardingRouteScreen>(RouteContent(navigator, 1))
        // Navigating to Route.PaymentGraph lands on its plans screen, the graph's only
        // destination.
        navigation<Route.PaymentGraph>(startDestination = Route.PaymentGraph.PaymentPlansRouteScreen::class) {
            composable<Route.PaymentGraph.PaymentPlansRouteScreen>(RouteContent(navigator, 2))
        }
        composable<Route.ProfileGraph.MyList>(RouteContent(navigator, 5))
        navigation<Route.SearchSectionGraph>(startDestination = Route.SearchSectionGraph.SearchScreen::class) {
            composable<Route.SearchSectionGraph.SearchScreen>(RouteContent(navigator, 6))
        }
        composable<Route.SeeAllSectionGraph.SeeAllScreen>(RouteContent(navigator, 7))
        // Navigating to this graph opens the settings screen; the cancellation reason and
        // confirmation screens are reached inside it.
        navigation<Route.SubscriptionSettingsGraph>(
            startDestination = Route.SubscriptionSettingsGraph.SubscriptionSettingsRouteScreen::class,
        ) {
            composable<Route.SubscriptionSettingsGraph.SubscriptionSettingsRouteScreen>(RouteContent(navigator, 8))
            composable<Route.SubscriptionSettingsGraph.CancellationReasonRouteScreen>(RouteContent(navigator, 9))
            composable<Route.SubscriptionSettingsGraph.CancelPlanConfirmationScreen>(RouteContent(navigator, 10))
        }
        // entry.toRoute() decodes the typed route and its arguments from the back stack entry.
        composable<Route.EpisodeGraph.EpisodeRouteScreen> { entry -> EpisodeScreen(navigator, koinViewModel(), entry.toRoute()) }
        composable<Route.ProfileGraph.VideoPlayerSettings> { VideoPlayerSettingsScreen(navigator, koinViewModel()) }
        composable<Route.WebViewGraph.WebView>(RouteContent(navigator, -1))
        composable<Route.TransactionHistoryGraph.TransactionHistoryScreen> { TransactionHistoryScreen(navigator, koinViewModel()) }
    }
    // Composed after the NavHost, so it observes this controller's back stack.
    DeepLinkRoutes(controller)
}
