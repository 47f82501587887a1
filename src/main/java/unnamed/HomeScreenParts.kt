package unnamed

import android.app.Activity
import android.util.Log
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel

/** Composes [HomeScreenKt.HomeScreen] again with the arguments it was first called with. */
class HomeScreenRestart(
    private val navigator: NavigatorHolder,
    private val viewModel: HomeParentViewModel,
    private val actions: HttpClientFactory2,
    private val launchSource: String?,
    private val launchPayload: String?,
    private val changed: Int,
    private val exit: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        HomeScreenKt.HomeScreen(
            navigator, viewModel, actions, launchSource, launchPayload, composer,
            androidx.compose.runtime.updateChangedFlags(changed or 1),
        )
    }
}

/** The home screen's view-model callbacks: 1 retries after an error, 2 exits the app, 3 keeps it open. */
class HomeViewModelLambda(private val viewModel: HomeParentViewModel, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            1 -> viewModel.handleRefreshClick()
            2 -> (MainActivityHolder.mainActivityContext as? Activity)?.finishAffinity()
            else -> viewModel.onAction(HomeParentAction.DismissPopup)
        }
    }
}

/** Back on the home screen: another tab goes back to Home; on Home it asks whether to exit. */
class MultiCaptureLambda(
    private val viewModel: HomeParentViewModel,
    private val showExitDialog: androidx.compose.runtime.MutableState<Boolean>,
    private val uiState: State<*>,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        val state = uiState.value as HomeParentState
        if (state.selectedTab != Route.HomeGraph.HomeTab) {
            viewModel.onAction(HomeParentAction.TabSelected(Route.HomeGraph.HomeTab))
        } else {
            showExitDialog.value = true
        }
    }
}

/** A new user state can move My List and Explore in or out of the bottom bar. */
class UserStateChangeEffect(
    private val viewModel: HomeParentViewModel,
    private val uiState: State<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.checkAndUpdateHomeABExperiment()
    }
}

/** The app has no interest screen of its own; a request for it is logged and otherwise left alone. */
class InterestScreenEffect(private val uiState: State<*>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if ((uiState.value as HomeUiState).shouldShowInterestScreen == true) Log.i("HomeScreen", "interest screen requested")
    }
}

/** Makes the home screen's scroll state. */
class IndexedFactoryLambda(private val index: Int) : () -> NotificationState {
    override fun invoke(): NotificationState = NotificationState()
}
