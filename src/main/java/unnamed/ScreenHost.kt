package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import story.tv.drama.reels.app.NavRoute
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager

/**
 * The splash screen's host: a stored session token means a signed-in user, who starts on the home
 * page; anyone else starts on onboarding (login). Routes to open go out through [routes].
 */
class ScreenHost(private val dataStoreManager: DataStoreManager) : ViewModel() {
    private val state = MutableStateFlow(HostUiState())

    private val requests = Channel<NavRoute>(Channel.BUFFERED)

    /** Each route is opened once, by one collector. */
    val routes: Flow<NavRoute> = requests.receiveAsFlow()

    init {
        viewModelScope.launch {
            val signedIn = dataStoreManager.getData(DataStoreKey.JWT_TOKEN).isNotEmpty()
            onEvent(if (signedIn) Route.HomeGraph.HomePage() else Route.OnBoardingGraph.OnBoardingRouteScreen)
            state.value = HostUiState(isLoading = false)
        }
    }

    fun getState(): StateFlow<HostUiState> = state.asStateFlow()

    /** Opens [route] in place of the splash. */
    fun onEvent(route: NavRoute) {
        requests.trySend(route)
    }
}
