/*
 * Connects the video-quality view model to the screen: its state drives the option list, and back
 * and option taps go straight to the view model, while a separate effect collects what it asks of
 * navigation.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import story.tv.drama.reels.feature.videoplayersettings.presentation.viewmodel.VideoPlayerSettingsViewModel

/** Profile → video settings: the quality options of [DataSaverSettingsScreenContent]; the choice is stored at once. */
@Composable
fun VideoPlayerSettingsScreen(navigator: NavigatorHolder, viewModel: VideoPlayerSettingsViewModel) {
    // Keyed on the view model, this collection runs while the screen is composed and restarts only
    // when a different view model is passed.
    LaunchedEffect(viewModel) { SideEffectCollector.collect(viewModel, navigator) }
    val state by viewModel.state.collectAsState()
    Column {
        BackTopBar("Video Quality") { viewModel.onBack() }
        DataSaverSettingsScreenContent(state.selectedIndex, state.options, viewModel::onOptionSelected)
    }
}
