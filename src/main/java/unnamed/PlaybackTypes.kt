package unnamed

import android.content.Context
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope

/** What the shared player reports while it plays. */
interface PlayerEvent {
    data object FirstFrameRendered : PlayerEvent
    data class PlayingChanged(val isPlaying: Boolean) : PlayerEvent
    data object Paused : PlayerEvent
    data object Buffering : PlayerEvent
    data object Ready : PlayerEvent
    data object Ended : PlayerEvent
    data object Seeking : PlayerEvent

    /** Playback failed; [episodeId] is null when nothing was loaded. */
    data class Tracks(val episodeId: String?, val error: PlaybackException) : PlayerEvent
    data class Volume(val muted: Boolean) : PlayerEvent
}

/** What the app asks of the shared player. */
sealed interface PlayerCommand {
    data object Play : PlayerCommand
    data object Pause : PlayerCommand
    data object Stop : PlayerCommand
    data object FastForward : PlayerCommand
    data object Rewind : PlayerCommand
    data class SeekTo(val position: Long) : PlayerCommand
    data class SavePosition(val id: String, val position: Long) : PlayerCommand
    data object Reset : PlayerCommand
    data class Mute(val muted: Boolean) : PlayerCommand

    companion object {
        /** What the cancel-plan dialog's "Continue my plan" sends: the retention video pauses. */
        @JvmField val INSTANCE: PlayerCommand = Pause
    }
}

// The player is built on the app context, and reads its experiments from the experiments manager.
typealias PlayerContext = Context
typealias ExperimentGateway = ExperimentsManager

/** Caps the video tracks the player may pick between a floor and a ceiling height. */
class TrackSelectionConfigurator {
    fun applyResolution(selector: DefaultTrackSelector, floor: KindState, ceiling: KindState) {
        selector.setParameters(
            selector.buildUponParameters()
                .setMaxVideoSize(Int.MAX_VALUE, ceiling.maxHeight)
                .setMinVideoSize(0, minOf(floor.maxHeight, ceiling.maxHeight)),
        )
    }
}

/**
 * Fetches the start of each reel ahead of playback: a streaming manifest whole, a progressive
 * file's first [PRELOAD_BYTES]. A url that fails is skipped.
 */
fun PreloadTask(reels: ReelsNavigator, urls: List<String>): suspend CoroutineScope.() -> Unit = {
    for (url in urls) {
        runCatching {
            val connection = URL(url).openConnection() as HttpURLConnection
            if (reels.mimeTypeFor(url) == null) connection.setRequestProperty("Range", "bytes=0-${PRELOAD_BYTES - 1}")
            try {
                connection.inputStream.use { it.readBytes() }
            } finally {
                connection.disconnect()
            }
        }
    }
}

private const val PRELOAD_BYTES = 64 * 1024
