/*
 * Suspends while collecting the view model's side effects, passing each one to a collector bound
 * to the navigator.
 */
package unnamed

import story.tv.drama.reels.feature.videoplayersettings.presentation.viewmodel.VideoPlayerSettingsViewModel

internal object SideEffectCollector {
    suspend fun collect(
        viewModel: VideoPlayerSettingsViewModel,
        navigator: NavigatorHolder
    ) {
        viewModel.sideEffect.collect(SideEffectFlowCollector(navigator))
    }
}
