package unnamed

import kotlinx.coroutines.delay
import story.tv.drama.reels.feature.explore.domain.model.Explore
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel
import androidx.compose.runtime.MutableState

/**
 * Checks the player state once, one second after start, while the video section is visible.
 *
 * If the player isn't playing, the video hasn't finished, nothing is marked as playing and
 * [data] has no player error, [playerError] is set. When [data] has a player error,
 * [playerError] is reset.
 *
 * @param viewModel The ExploreViewModel instance
 * @param data The current Explore data item
 * @param videoSectionVisible Whether the video section is currently visible
 * @param videoFinished Whether the video has finished playing
 * @param isPlayerPlaying Whether the player is playing
 * @param playerError The current error state of the player
 *
 */
internal suspend fun updatePlayerState(
    viewModel: ExploreViewModel,
    data: Explore,
    videoSectionVisible: MutableState<Boolean>,
    videoFinished: MutableState<Boolean>,
    isPlayerPlaying: MutableState<Boolean>,
    playerError: MutableState<Boolean>
) {
    // Nothing to check while the video section is hidden
    if (!videoSectionVisible.value) {
        return
    }

    // Wait 1 second
    delay(1000)

    // Check player state
    val isCurrentlyPlaying = viewModel.customPlayer.isPlaying()

    // Update error state when not playing and no error exists
    if (!isCurrentlyPlaying && !isPlayerPlaying.value && !videoFinished.value && !data.isPlayerError()) {
        playerError.value = true
    }

    // When the item reports a player error, reset the flag
    if (data.isPlayerError()) {
        playerError.value = false
    }
}
