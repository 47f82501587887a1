package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.delay

/** What a tap on the player's controls asks for; [handlePlayerEvent] carries it out. */
interface ScreenEvent : PlayerEvent, PlayerAction

typealias PlayerUiEvent = ScreenEvent

data object PlayPauseEvent : PlayerUiEvent

data object BackwardEvent : PlayerUiEvent

data object ForwardEvent : PlayerUiEvent

data class SeekBarDragEvent(val positionMs: Long) : PlayerUiEvent

/** Toggles the controls and sets the sleep timer to [delayMs]. */
data class SeekEvent(val delayMs: Long) : PlayerUiEvent

data object SleepTimerEndOfEpisodeEvent : PlayerUiEvent

data object SleepTimerDelayEvent : PlayerUiEvent

data object BackPressEvent : PlayerUiEvent

data object MyListToggleEvent : PlayerUiEvent

data object LikeToggleEvent : PlayerUiEvent

data object ShareEvent : PlayerUiEvent

data object EpisodesClickEvent : PlayerUiEvent

data object ProgressResetEvent : PlayerUiEvent

/** [enabled] true turns the subtitles off. */
data class SubtitleToggleEvent(val enabled: Boolean) : PlayerUiEvent

data object NoOpEvent : PlayerUiEvent

typealias ObservableValue<T> = MutableState<T>
typealias LongValueSource = MutableLongState
typealias MutableLongValue = MutableLongState
typealias SuspendSource = ReelsHost

fun MutableLongState.setLong(value: Long) {
    longValue = value
}

/** The player keeps its paused state: [playing] is stored inverted. */
fun setPlayingFlag(pausedState: MutableState<Boolean>, playing: Boolean) {
    pausedState.value = !playing
}

fun setControlsVisible(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}

fun isControlsVisible(state: MutableState<Boolean>): Boolean = state.value

fun showSubtitles(view: PlayerView) = styleSubtitles(view)

/** While playing, reports the position every [PROGRESS_INTERVAL_MS]; runs until cancelled. */
suspend fun playbackTicker(onAction: (PlayerAction) -> Unit, mediaId: String, playerState: MutableState<ExoPlayer?>) {
    while (true) {
        delay(PROGRESS_INTERVAL_MS)
        val player = playerState.value ?: continue
        if (player.isPlaying) onAction(PlayerAction.Progress(player.currentPosition, mediaId))
    }
}

/** A share in progress blocks another for [SHARE_GUARD_MS]. */
suspend fun trackShare(config: PlaybackConfig) {
    delay(SHARE_GUARD_MS)
    config.isSharing = false
}

private const val PROGRESS_INTERVAL_MS = 2_000L
private const val SHARE_GUARD_MS = 1_000L
