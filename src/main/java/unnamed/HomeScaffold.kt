package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import org.koin.compose.viewmodel.koinViewModel
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel
import story.tv.drama.reels.feature.payment.presentation.viewmodel.PaymentViewModel

object AppScaffoldKt {
    /** The app's scaffold: the bottom bar under the content, with the given content insets. */
    @JvmStatic
    fun AppScaffold(
        modifier: Modifier?,
        contentWindowInsets: Any?,
        bottomBar: Any?,
        topBar: Any?,
        snackbarHost: Any?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        floatingActionButton: Any?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = ScaffoldKt.Scaffold(
        modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
        containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults,
    )
}

object AppDialogKt {
    /**
     * A question with two buttons; either button runs its action and closes the dialog. A tap
     * outside closes it only when [dismissible].
     */
    @JvmStatic
    fun AppDialog(
        modifier: Modifier?,
        title: String,
        message: String,
        firstColor: Long,
        secondColor: Long,
        firstText: String,
        secondText: String,
        onFirst: () -> Unit,
        onSecond: () -> Unit,
        onClose: () -> Unit,
        dismissible: Boolean,
        icon: Painter?,
        content: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = ConfirmationDialog(
        modifier, title, message, firstColor, secondColor, firstText, secondText,
        { onFirst(); onClose() }, { onSecond(); onClose() }, if (dismissible) onClose else ({}),
        false, icon, null, composer, changed, changed1, defaults,
    )
}

object ErrorScreenKt {
    /** The home screen could not load: a message and a retry button. */
    @JvmStatic
    fun ErrorScreen(changed: Int, composer: Composer, modifier: Modifier?, onRetry: () -> Unit) {
        Column(modifier ?: Modifier) {
            Text("Something went wrong")
            Button(onClick = onRetry) { Text("Retry") }
        }
    }
}

/** The bottom bar: each tab's icon and label; a tap selects the tab. */
class HomeBottomBar(
    private val tabs: List<TabItem>,
    private val viewModel: HomeParentViewModel,
    private val uiState: State<*>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val selected = (uiState.value as HomeParentState).selectedTab
        Row {
            for (tab in tabs) {
                Column(Modifier.clickable { viewModel.onAction(HomeParentAction.BottomNavClicked(tab.route)) }) {
                    ComposeCalls.invoke2(if (tab.route == selected) tab.selectedIcon else tab.icon, composer, 0)
                    Text(tab.label)
                }
            }
        }
    }
}

/**
 * The body of the selected tab, under the premium countdown and the resume-subscription strip when
 * they show. Only the tabs whose screens are in the build have a body here (Home, Explore, My List,
 * Profile, and the payment plans for Premium and Trial Offer).
 */
class HomeContent(
    private val countdown: Any?,
    private val viewModel: HomeParentViewModel,
    private val uiState: State<*>,
    private val navigator: NavigatorHolder,
    private val scrollState: NotificationState,
    private val actions: HttpClientFactory2,
    private val index: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(padding: Any?, composer: Composer, changed: Int) {
        val state = uiState.value as HomeParentState
        Column {
            if (countdown is Long) Text("Offer ends in %d:%02d".format(countdown / 60, countdown % 60))
            if (state.isResumeSubscriptionStripVisible) {
                val stripSeen: suspend CoroutineScope.() -> Unit = {
                    viewModel.onAction(HomeParentAction.TrackEvent("resume_subscription_strip_seen", mapOf("source" to "home_strip")))
                }
                PausedPremiumKt.showPausedPremium(
                    om6, { actions.onResumeSubscription("home_strip") }, stripSeen as Function2<*, *, *>, composer as wi1, 0,
                )
            }
            when (state.selectedTab) {
                Route.HomeGraph.HomeTab -> HomeTabScreen.HomeTab(koinViewModel(), navigator, actions, composer, 0)
                Route.HomeGraph.MyListTab -> MyListScreenKt.MyListScreen(
                    null, { actions.onExploreClick() }, navigator, null, null, composer, 0, 1 or 8 or 16,
                )
                Route.HomeGraph.ProfileTab -> ProfileScreen(navigator)
                Route.HomeGraph.ExploreTab -> ExploreScreenKt.ExploreScreen(unnamed.Modifier, navigator.controller as androidx.navigation.b, composer, 0)
                // "Premium" (SubscribeTab) and "Trial Offer" (PremiumTab): the payment plans, as the payment graph draws them.
                Route.HomeGraph.SubscribeTab, Route.HomeGraph.PremiumTab -> {
                    val paymentViewModel = koinViewModel<PaymentViewModel>()
                    val onEvent = remember(paymentViewModel) { PaymentActionHandler(paymentViewModel) }
                    val source = if (state.selectedTab == Route.HomeGraph.PremiumTab) "trial_offer" else "subscription"
                    // As a tab the plans are left (Back, Exit, a finished payment) for the Home tab, not off the home page.
                    val tabNavigator = remember(navigator) {
                        object : NavigatorHolder(navigator.controller) {
                            override fun popBackStack() = true.also { viewModel.updateSelectedTab(Route.HomeGraph.HomeTab) }
                        }
                    }
                    PaymentScreenKt.PaymentScreen(unnamed.Modifier, tabNavigator, paymentViewModel, onEvent, source, "", "", composer, 0)
                }
                else -> {}
            }
        }
    }
}
