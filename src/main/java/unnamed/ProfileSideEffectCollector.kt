/*
 * Collects the profile view model's side effects with a handler that holds the navigator,
 * suspending for as long as that flow runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

import story.tv.drama.reels.feature.profile.presentation.viewmodel.ProfileViewModel

class ProfileSideEffectCollector(
    val viewModel: ProfileViewModel,
    val navigator: NavigatorHolder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sideEffect.collectLatest(ProfileSideEffectHandler(navigator, viewModel))
    }
}
