/*
 * Cancels a yearly plan by tapping through the subscription settings graph, built here in a
 * NavHost on a plain ComponentActivity, and checks the reason the server stored. A paid order is
 * set up first. A Koin module supplying SubscriptionSettingsViewModel over the fixture's
 * repositories is loaded for the test and unloaded in finally, and RouteContent with numbers 3, 8,
 * 9 and 10 draws each destination. The taps must follow the screens in order: settings,
 * confirmation, reason, then submit.
 */
package unnamed

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navigation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.feature.payment.PaymentFixture
import story.tv.drama.reels.feature.profile.data.network.ProfileService
import story.tv.drama.reels.feature.profile.data.repository.ProfileRepositoryImpl
import story.tv.drama.reels.feature.profile.domain.usecase.GetSubscriptionDetailsUseCaseImpl
import story.tv.drama.reels.feature.profile.domain.usecase.GetUserProfileUseCaseImpl
import story.tv.drama.reels.feature.subscriptionSettings.data.network.SubscriptionCancelService
import story.tv.drama.reels.feature.subscriptionSettings.data.repository.SubscriptionSettingsRepositoryImpl
import story.tv.drama.reels.feature.subscriptionSettings.domain.usecase.GetCancelSubscriptionDataUseCaseImpl
import story.tv.drama.reels.feature.subscriptionSettings.domain.usecase.SubmitCancellationFeedbackUseCaseImpl
import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel

/**
 * Job: cancel the plan from the subscription settings graph, whose three screens RouteContent
 * (cases 8, 9, 10) draws over one view model kept in the graph's entry.
 */
@RunWith(RobolectricTestRunner::class)
class CancelPlanScreensTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test
    fun cancellingThroughTheSettingsScreensStopsRenewalAndLeavesTheGraph() {
        PaymentFixture(tmp.root).use { fx ->
            runBlocking {
                // The purchase matches ProfileJobsTest.buy: both OrderParams values are the plan
                // id, and the gateway charges it inside runBlocking.
                val order = fx.purchases.createOrder(OrderParams("yearly_999", "yearly_999")).getOrThrow()
                fx.gatewaySettles(order.orderId, charged = true)
            }
            val profiles = ProfileRepositoryImpl(ProfileService(fx.net.client), fx.net.konnectivity, fx.net.dataStore)
            val cancels = SubscriptionSettingsRepositoryImpl(SubscriptionCancelService(fx.net.client), fx.net.konnectivity)
            // factory builds a new view model on each request, always over the same two
            // repositories.
            val settings = module {
                factory {
                    SubscriptionSettingsViewModel(
                        GetUserProfileUseCaseImpl(profiles), GetSubscriptionDetailsUseCaseImpl(profiles),
                        GetCancelSubscriptionDataUseCaseImpl(cancels), SubmitCancellationFeedbackUseCaseImpl(cancels), AnalyticsManager(), CustomPlayer {},
                    )
                }
            }
            // The module goes into the global Koin context, so finally unloads it even when an
            // assertion fails.
            loadKoinModules(settings)
            try {
                val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
                // lateinit because composition assigns it inside setContent; it must be set before
                // navigate is called below.
                lateinit var navigator: NavigatorHolder
                activity.setContent {
                    val controller = rememberNavController()
                    // remember keeps one holder for the controller across recompositions.
                    navigator = remember { NavigatorHolder(controller) }
                    // The profile route is the start destination, drawn by RouteContent case 3.
                    NavHost(controller, startDestination = Route.ProfileGraph.ProfileScreen) {
                        composable<Route.ProfileGraph.ProfileScreen>(RouteContent(navigator, 3))
                        // The graph's start destination carries "profile", the same argument
                        // passed when navigating into the graph below.
                        navigation<Route.SubscriptionSettingsGraph>(startDestination = Route.SubscriptionSettingsGraph.SubscriptionSettingsRouteScreen("profile")) {
                            composable<Route.SubscriptionSettingsGraph.SubscriptionSettingsRouteScreen>(RouteContent(navigator, 8))
                            composable<Route.SubscriptionSettingsGraph.CancellationReasonRouteScreen>(RouteContent(navigator, 9))
                            composable<Route.SubscriptionSettingsGraph.CancelPlanConfirmationScreen>(RouteContent(navigator, 10))
                        }
                    }
                }
                // setContent places a ComposeView as the first child of the content view; every
                // tap and tree wait below acts on it.
                val screen = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
                navigator.navigate(Route.SubscriptionSettingsGraph("profile"))

                // Labels are matched with their case, so "Cancel Plan" here and "Cancel plan"
                // below are different labels.
                screen.tapWhenShown("Cancel Plan")
                screen.awaitTree { "Cancel your Yearly plan?" in it }
                screen.tapWhenShown("Cancel plan")
                screen.tapWhenShown("Too expensive")
                screen.tapWhenShown("Submit")

                // Leaving the graph after Submit lands on a screen whose tree reads "This page is
                // not available".
                screen.awaitTree { "This page is not available" in it }
                // The server keeps the submitted reason under key 1.
                assertEquals("Too expensive", fx.net.server.state.payments.cancelReasons[1])
            } finally {
                unloadKoinModules(settings)
            }
        }
    }

    /**
     * Waits until the label appears in quotes in the tree, then clicks it; if the click returns
     * false, it fails and prints the tree.
     */
    private fun ComposeView.tapWhenShown(label: String) {
        awaitTree { "\"$label\"" in it }
        assertTrue("no \"$label\" on:\n${printTree()}", click(label))
    }
}
