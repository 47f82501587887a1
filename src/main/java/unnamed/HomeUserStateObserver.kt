package unnamed

import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel

/**
 * Reacts to a new user state by storing it in the home view model first, then re-running the
 * model's tab, resume-subscription strip, A/B experiment and continue-watching checks, and
 * refetching user experiments.
 */
class HomeUserStateObserver(private val viewModel: HomeParentViewModel) {

    suspend fun observe(userState: UserState) {
        userState.name

        viewModel.updateState {
            copy(userState = userState)
        }

        viewModel.handleTabVisibilityOnUserStateChange(userState)
        viewModel.checkResumeSubscriptionStripVisibility(userState)

        viewModel.checkAndUpdateHomeABExperiment()

        viewModel.checkContinueWatchingStripVisibility(userState)
        viewModel.fetchUserExperiments(true)
    }
}
