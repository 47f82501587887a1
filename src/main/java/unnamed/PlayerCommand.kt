package unnamed

import androidx.media3.common.PlaybackException

/** What the screens ask the app's player to do. */
sealed interface PlayerCommand {
    data object Play : PlayerCommand

    data object Pause : PlayerCommand

    data object Stop : PlayerCommand

    /** 10 s ahead, at most to the end. */
    data object FastForward : PlayerCommand

    /** 10 s back, at least to the start. */
    data object Rewind : PlayerCommand

    data class SeekTo(val position: Long) : PlayerCommand

    /** Keeps [position] as where [id] resumes. */
    data class SavePosition(val id: String, val position: Long) : PlayerCommand

    /** Stops and forgets every saved position. */
    data object Reset : PlayerCommand

    data class Mute(val muted: Boolean) : PlayerCommand
}

/** What the app's player reports. */
sealed interface PlayerEvent {
    data object FirstFrameRendered : PlayerEvent

    data class PlayingChanged(val isPlaying: Boolean) : PlayerEvent

    data object Paused : PlayerEvent

    data object Buffering : PlayerEvent

    data object Ready : PlayerEvent

    data object Ended : PlayerEvent

    /** Playback of [episodeId] (null when nothing is loaded) failed with [error]. */
    data class Tracks(val episodeId: String?, val error: PlaybackException) : PlayerEvent

    data object Seeking : PlayerEvent

    data class Volume(val muted: Boolean) : PlayerEvent
}
