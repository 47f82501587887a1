/*
 * Polls the player every 100 ms while the given scope stays active. While playing, it records the
 * position under the episode's content id. It pauses playback when the lifecycle leaves RESUMED
 * and updates the holder flags on play or error.
 */
package unnamed

import androidx.lifecycle.Lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

import story.tv.drama.reels.feature.explore.domain.model.Explore
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel

class PlaybackPositionSaver(
    val params: ExploreViewModel,
    val current: Explore,
    val state: DensityProvider,
    val delegate: ComposeDataHolder,
    val result: ComposeDataHolder,
    val next: ComposeDataHolder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing runs unless the delegate holder's flag is enabled.
        if (!ExploreItemFlags.isEnabled(delegate) || !scope.isActive) {
            return
        }
        delay(100)
        while (true) {
            // While playing, the result holder is disabled and the next holder marked started
            // before the position is stored.
            if (params.customPlayer.isPlaying()) {
                ExploreItemFlags.setEnabled(result, false)
                ExploreItemFlags.setStarted(next, true)
                params.videoPlayerOffsetManager.positions[current.episode.contentId] =
                    params.customPlayer.getPlayer().currentPosition
            }

            if (params.customPlayer.isPlaying() && state.lifecycle.currentState != Lifecycle.State.RESUMED) {
                params.customPlayer.handle(PlayerCommand.Pause)
            }

            if (current.isPlayerError) {
                ExploreItemFlags.setEnabled(result, false)
            }

            if (!scope.isActive) {
                break
            }
            delay(100)
        }
    }
}
