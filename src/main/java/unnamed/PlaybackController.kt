/*
 * Wraps a lazily built ExoPlayer and its track selector, turning player callbacks into PlayerEvent
 * values on a shared flow and PlayerCommand values into player calls. A resolution kind is chosen
 * by prepare or preload from an experiment variant and a stored setting; play then loads items one
 * at a time behind a mutex. Saved positions live in the ReelsNavigator map, filled by SavePosition
 * and cleared by Reset.
 */
package unnamed

import android.net.Uri
import android.os.HandlerThread
import android.os.Process

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.feature.videoplayersettings.domain.PlaybackResolutionPolicy

class PlaybackController(
    context: PlayerContext,
    private val dataSource: DeepLinkHandler,
    private val positionStore: TrackSelectionConfigurator,
    private val value: ExperimentGateway,
    private val dataStore: DataStoreManager
) : CustomPlayer {

    private val coroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main) }
    private var mediaKind: KindState = KindPresets.DEFAULT

    private val handlerThread by lazy { HandlerThread("playback-thread", Process.THREAD_PRIORITY_AUDIO).apply { start() } }
    private val playbackMutex by lazy { Mutex() }
    private val exoPlayer by lazy { ExoPlayer.Builder(context).setTrackSelector(trackSelector).build() }
    private val reelsNavigator by lazy { ReelsNavigator(context) }
    private val trackSelector by lazy { DefaultTrackSelector(context) }
    /**
     * Created with no replay and no buffer, so an event emitted while nothing collects is dropped,
     * and an emission waits until every current collector has received it.
     */
    private val events by lazy { MutableSharedFlow<PlayerEvent>() }
    val eventFlow: SharedFlow<PlayerEvent> = events.asSharedFlow()

    /**
     * Registering the listener here touches exoPlayer, which forces the player and the track
     * selector to be built at construction.
     */
    init {
        exoPlayer.addListener(PlayerEventListener())
    }

    private inner class PlayerEventListener : Player.Listener {

        override fun onRenderedFirstFrame() {
            emit(PlayerEvent.FirstFrameRendered)
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            emit(PlayerEvent.PlayingChanged(isPlaying))
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            videoSize.width
        }

        override fun onPlaybackStateChanged(state: Int) {

            when (state) {
                Player.STATE_IDLE -> emit(PlayerEvent.Paused)
                Player.STATE_BUFFERING -> {
                    if (!exoPlayer.isPlaying)
                        emit(PlayerEvent.Buffering)
                }
                Player.STATE_READY -> {
                    emit(PlayerEvent.Ready)
                    val total = exoPlayer.duration
                    val current = exoPlayer.currentPosition
                    // Past 80% of the current item
                    if (total > 0 && current > (total * 0.8)) {
                        // Example: with a 60,000 ms duration, reaching READY past 48,000 ms clears
                        // playWhenReady; a zero or unknown negative duration never triggers it.
                        coroutineScope.launch {
                            exoPlayer.playWhenReady = false
                        }
                    }
                }
                Player.STATE_ENDED -> emit(PlayerEvent.Ended)
            }
        }

        /**
         * Tags the error with the id of the current window's media item, which is the id_url key
         * built by play, or null when the timeline is empty.
         */
        override fun onPlayerErrorChanged(error: PlaybackException?) {
            if (error != null) {
                val currentMediaItem = exoPlayer.run {
                    currentTimeline.takeIf { !it.isEmpty }
                        ?.getWindow(currentMediaItemIndex, Timeline.Window())?.mediaItem
                }
                val episodeId = currentMediaItem?.mediaId
                emit(PlayerEvent.Tracks(episodeId, error))
            }
        }

    }

    fun getPlayer(): ExoPlayer = exoPlayer
    fun getReels(): ReelsNavigator = reelsNavigator
    fun isPlaying(): Boolean = exoPlayer.isPlaying

    override fun perform(command: PlayerCommand) = handle(command)

    fun handle(command: PlayerCommand) {
        command.toString()
        when (command) {
            is PlayerCommand.Pause -> {
                exoPlayer.playWhenReady = false
            }

            is PlayerCommand.Play -> {
                exoPlayer.playWhenReady = true
            }

            is PlayerCommand.Stop -> {
                exoPlayer.stop()
            }

            PlayerCommand.FastForward -> {
                emit(PlayerEvent.Seeking)
                // Example: at 55,000 ms of 60,000 the target 65,000 is clamped to 60,000; a
                // negative, unknown duration leaves the target unclamped.
                val duration = exoPlayer.duration
                val skipTo = exoPlayer.currentPosition + 10_000
                exoPlayer.seekTo(if (duration >= 0 && skipTo > duration) duration else skipTo)
            }

            PlayerCommand.Rewind -> {
                emit(PlayerEvent.Seeking)
                val skipTo = exoPlayer.currentPosition - 10_000
                exoPlayer.seekTo(if (skipTo >= 0) skipTo else 0)
            }

            is PlayerCommand.SeekTo -> {
                emit(PlayerEvent.Seeking)
                // Negative positions become 0 and anything past the duration is clamped to it;
                // while the duration is unknown the bound is 0, so every seek lands at 0.
                val safePos = command.position.toLong().coerceAtLeast(0L)
                val upperBound = exoPlayer.duration.takeIf { it >= 0 } ?: 0L
                exoPlayer.seekTo(if (safePos > upperBound) upperBound else safePos)
            }

            is PlayerCommand.SavePosition -> {
                val reels = getReels()
                if (command.id.isNotEmpty()) {
                    reels.positions[command.id] = command.position
                }
            }

            is PlayerCommand.Reset -> {
                exoPlayer.stop()
                getReels().positions.clear()
            }

            is PlayerCommand.Mute -> {
                val muted = command.muted
                emit(PlayerEvent.Volume(muted))
                // The event goes out before the volume changes; muting sets volume 0 and unmuting
                // restores full volume 1.
                exoPlayer.volume = if (muted) 0f else 1f
            }
        }
    }

    /**
     * Each event gets its own coroutine on the main scope, so callers never suspend while
     * collectors are slow.
     */
    private fun emit(event: PlayerEvent) {
        coroutineScope.launch { events.emit(event) }
    }

    /**
     * A null kind falls back to the resolved maximum resolution; the chosen kind, the base preset
     * and the track selector are then handed to positionStore.
     */
    suspend fun prepare(kind: KindState?): ExoPlayer {
        mediaKind = kind ?: resolveMaxResolution()
        val player = getPlayer()
        player.playWhenReady = true
        player.repeatMode = Player.REPEAT_MODE_OFF
        positionStore.applyResolution(trackSelector, KindPresets.BASE, mediaKind)
        return player
    }

    /**
     * Records the resolved kind, then runs a PreloadTask over the URLs as the block of withContext
     * on the IO dispatcher, suspending until it finishes.
     */
    suspend fun preload(urls: ArrayList<String>) {
        mediaKind = resolveMaxResolution()
        val reels = getReels()
        withContext(Dispatchers.IO, PreloadTask(reels, urls))
    }

    suspend fun resolveMaxResolution(): KindState {
        // The experiment variant string is parsed as an Int and combined with the stored
        // resolution type by PlaybackResolutionPolicy.
        val variant = value.client.getExperimentVariant("data_saver_mode_android").toInt()
        val resolution = dataStore.getData(DataStoreKey.RESOLUTION_TYPE) as String
        return PlaybackResolutionPolicy.resolveMaxResolution(variant, resolution)
    }

    suspend fun play(id: String, url: String, autoPlay: Boolean, loop: Boolean) {
        if (url.isEmpty()) {
            return
        }
        getPlayer().repeatMode = if (loop) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        // The mutex keeps concurrent play calls from interleaving their stop, clear, set and
        // prepare steps.
        playbackMutex.withLock {
            // Items are keyed by id and URL joined with an underscore, for example id 7 and URL
            // a.m3u8 give 7_a.m3u8.
            if (getPlayer().currentMediaItem?.mediaId == id + "_" + url) {
                // Same item already loaded: restart it from the beginning
                getPlayer().seekTo(0L)
                getPlayer().prepare()
                getPlayer().playWhenReady = true
            } else {
                // A different item replaces the whole playlist: playback stops, items are cleared,
                // and the new item starts at position 0 with a MIME type from the navigator.
                val player = getPlayer()
                player.stop()
                player.clearMediaItems()
                val builder = MediaItem.Builder().setMediaId(id + "_" + url).setUri(Uri.parse(url))
                val item = builder.setMimeType(getReels().mimeTypeFor(url)).build()
                player.setMediaItem(item, 0L)
                player.prepare()
                player.playWhenReady = true
            }
        }
    }
}
