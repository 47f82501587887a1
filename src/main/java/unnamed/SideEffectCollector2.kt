/*
 * Collects the explore view model's side-effect flow with a SideEffectHandler built from the
 * navigation controller and the explore navigator.
 */
package unnamed

import androidx.navigation.b

import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel

internal class SideEffectCollector2(
    private val viewModel: ExploreViewModel,
    private val navController: b,
    private val callback: ExploreNavigator
) {
    suspend fun collectSideEffects() {
        // Suspends for as long as the collection of the side-effect flow runs.
        viewModel.sideEffect.collect(SideEffectHandler(navController, callback))
    }
}
