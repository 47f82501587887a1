/*
 * Dispatches one player UI event to its effect: toggling playback, seeking, sleep timer settings,
 * list and like toggles, share, navigation callbacks, progress reset and subtitle visibility. Most
 * branches send an analytics label and update observable state. Playback and seek branches act on
 * the current ExoPlayer only when playerState holds one. While playing, a ticker coroutine is kept
 * in jobState; pausing and back press cancel it, and starting playback cancels any old one before
 * launching a new one.
 */
package unnamed

import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun handlePlayerEvent(
    event: PlayerEvent,
    sessionTracker: CoroutineHost,
    autoHide: Boolean,
    analytics: ReelsHost,
    onAction: (PlayerAction) -> Unit,
    mediaId: String,
    onBackPressed: () -> Unit,
    onSkip: () -> Unit,
    isInMyList: Boolean?,
    onMyListToggle: () -> Unit,
    isLiked: Boolean?,
    shareController: PlaybackConfig,
    onShared: () -> Unit,
    onEpisodesClick: () -> Unit,
    watchProgress: DeepLinkHandler,
    contentId: String,
    onProgressReset: () -> Unit,
    playerState: ObservableValue<ExoPlayer?>,
    playerController: PlayerController,
    playingFlag: ObservableValue<Boolean>,
    jobState: ObservableValue<Job?>,
    scope: CoroutineScope,
    controlsVisibleState: ObservableValue<Boolean>,
    sleepTimer: LongValueSource,
    sleepTimerActive: ObservableValue<Boolean>,
    onLikeToggle: (String, Boolean) -> Unit,
    subtitleVisibleState: ObservableValue<Boolean>,
    subtitleViewState: ObservableValue<VideoPlayerView?>
) {
    when (event) {
        is PlayPauseEvent -> {
            // Noted before the null check, so the interaction counts even when there is no player.
            sessionTracker.markInteraction()
            playerState.value?.let { player ->
                if (player.isPlaying) {
                    setPlayingFlag(playingFlag, false)
                    (analytics as SuspendSource).track("pause")
                    playerController.setPlaying(false)
                    player.playWhenReady = false
                    // The pause action carries the position and media id, and the ticker is
                    // cancelled right after so no progress ticks follow the pause.
                    onAction(PlayerAction.Pause(playbackPosition(playerState), mediaId))
                    jobState.value?.cancel()
                } else {
                    setPlayingFlag(playingFlag, true)
                    (analytics as SuspendSource).track("play")
                    playerController.setPlaying(true)
                    player.playWhenReady = true
                    onAction(PlayerAction.Play)
                    // Any earlier ticker is cancelled first so only one runs; the new job is
                    // stored so pause and back press can cancel it.
                    jobState.value?.cancel()
                    jobState.value = scope.launch {
                        playbackTicker(onAction, mediaId, playerState)
                    }
                }
            }
            // Controls stay shown unless auto-hide is on; autoHide true sets visibility to false.
            setControlsVisible(controlsVisibleState, !autoHide)
        }
        is BackwardEvent -> {
            (analytics as SuspendSource).track("backward")
            sessionTracker.markInteraction()
            playerState.value?.let { player ->
                val back = maxOf(0L, player.currentPosition - 10000L)
                player.seekTo(back)
            }
            setControlsVisible(controlsVisibleState, !autoHide)
        }
        is ForwardEvent -> {
            (analytics as SuspendSource).track("forward")
            sessionTracker.markInteraction()
            playerState.value?.let { player ->
                val fwd = player.currentPosition + 10000L
                player.seekTo(fwd)
            }
            setControlsVisible(controlsVisibleState, !autoHide)
        }
        is SeekBarDragEvent -> {
            (analytics as SuspendSource).track("seek_bar_drag")
            playerState.value?.let { player ->
                player.seekTo(event.positionMs)
            }
            // A drag always shows the controls, whatever autoHide says.
            setControlsVisible(controlsVisibleState, true)
        }
        is SeekEvent -> {
            // Flips control visibility and stores the event's delay in the sleep timer; this
            // branch sends no analytics.
            controlsVisibleState.value = !isControlsVisible(controlsVisibleState)
            (sleepTimer as MutableLongValue).setLong(event.delayMs)
        }
        is SleepTimerEndOfEpisodeEvent -> {
            // End-of-episode mode marks the timer active and stores Long.MAX_VALUE as the delay.
            sleepTimerActive.value = true
            (sleepTimer as MutableLongValue).setLong(Long.MAX_VALUE)
        }
        is SleepTimerDelayEvent -> {
            (sleepTimer as MutableLongValue).setLong(3000L)
            // After the fixed 3000 ms is stored, the timer is marked inactive and the controls are
            // shown.
            sleepTimerActive.value = false
            setControlsVisible(controlsVisibleState, true)
        }
        is BackPressEvent -> {
            (analytics as SuspendSource).track("backpress")
            // Pauses, cancels the ticker and clears the flag even when no player exists, all
            // before onBackPressed runs.
            onAction(PlayerAction.Pause(playbackPosition(playerState), mediaId))
            jobState.value?.cancel()
            setPlayingFlag(playingFlag, false)
            playerState.value?.playWhenReady = false
            onBackPressed()
        }
        is SettingsClickEvent -> {
            onSkip()
        }
        is MyListToggleEvent -> {
            sessionTracker.markInteraction()
            when {
                // The label follows the state before the toggle: null or false counts as not in
                // the list and logs an add.
                isInMyList == true -> {
                    (analytics as SuspendSource).track("my_list_remove")
                }
                else -> {
                    (analytics as SuspendSource).track("my_list_add")
                }
            }
            onMyListToggle()
        }
        is LikeToggleEvent -> {
            sessionTracker.markInteraction()
            // With isLiked null, the function returns after noting the interaction, sending no
            // analytics and not calling onLikeToggle.
            val liked = isLiked ?: return
            when {
                liked -> {
                    (analytics as SuspendSource).track("like_remove")
                }
                else -> {
                    (analytics as SuspendSource).track("like_add")
                }
            }
            // Passes the target state, the inverse of the current one; liked true sends false.
            onLikeToggle(contentId, !liked)
        }
        is ShareEvent -> {
            (analytics as SuspendSource).track("share")
            // isSharing is set before tracking is launched in the controller's own scope, so
            // onShared runs without waiting for it.
            shareController.isSharing = true
            shareController.scope.launch {
                trackShare(shareController)
            }
            onShared()
        }
        is EpisodesClickEvent -> {
            (analytics as SuspendSource).track("episodes")
            onEpisodesClick()
        }
        is ProgressResetEvent -> {
            // Stores 0 as this content's position before the callback runs.
            watchProgress.positions.put(contentId, 0L)
            onProgressReset()
        }
        is SubtitleToggleEvent -> {
            // The event value is written first and then read back to choose the branch.
            subtitleVisibleState.value = event.enabled
            if (!subtitleVisibleState.value) {
                subtitleViewState.value?.subtitleView?.visibility = View.GONE
            } else {
                // Enabling subtitles pauses playback and waits one second before showing the view;
                // this branch does not resume playback.
                playerState.value?.playWhenReady = false
                delay(1000)
                // subtitleViewState is read again after the delay, since it may change while
                // suspended.
                subtitleViewState.value?.let { showSubtitles(it) }
                subtitleViewState.value?.subtitleView?.visibility = View.VISIBLE
            }
        }
        is NoOpEvent -> Unit
    }
}
