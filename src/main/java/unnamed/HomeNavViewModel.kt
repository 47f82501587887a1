/*
 * Holds the selected home tab in a state flow that starts on Home; selectTab replaces it, and
 * collectors of selectedTab see each new tab.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import story.tv.drama.reels.app.Route

/** The tab the home navigation host shows. */
class HomeNavViewModel : ViewModel() {
    private val tab = MutableStateFlow<Route.HomeGraph>(Route.HomeGraph.HomeTab)

    /**
     * Exposed read-only, so only selectTab can change the tab.
     */
    val selectedTab: StateFlow<Route.HomeGraph> = tab.asStateFlow()

    fun selectTab(selected: Route.HomeGraph) {
        tab.value = selected
    }
}
