package unnamed

import story.tv.drama.reels.app.Route
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel

/** What the home content asks of the home shell. */
interface HttpClientFactory2 {
    /** Opens the Explore tab, e.g. from an empty list. */
    fun onExploreClick()

    fun onResumeSubscription(source: String)
}

/** The home content's requests, sent to the home shell's view model. */
class HomeParentActions(private val viewModel: HomeParentViewModel) : HttpClientFactory2 {
    override fun onExploreClick() {
        viewModel.onAction(HomeParentAction.TabSelected(Route.HomeGraph.ExploreTab))
    }

    override fun onResumeSubscription(source: String) {
        viewModel.onAction(HomeParentAction.ResumeSubscription(source))
    }
}
