/*
 * Provides the per-reel pieces a player composable wires together: suspend bodies for launched
 * effects, disposable effect bodies, click actions and small composables. They share the reel's
 * MutableState holders. MediaLoadEffect builds an ExoPlayer whose listener sets the buffering,
 * first-frame and prepared flags. PlayerSetupEffect then hands that player to the controller,
 * ActivePlayerEffect polls it every TICK_MS, and PlayerRelease clears it on dispose. Control
 * actions all go through launchPlayback with the same reel state, and the progress ticker's Job
 * kept in pendingAction is cancelled on back, on episode end and before any new load.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.SurfaceView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.mp.KoinPlatform
import story.tv.drama.reels.core.domain.UserState

// The effects, actions and parts that ReelsPlayer builds. "isInMyList" there is whether this reel is the active one.

/** What the player needs of the episode it plays. [subtitlesOff] is the user's subtitle switch. */
class EpisodeInfo(
    val videoUrl: String,
    val watchProgress: DeepLinkHandler,
    val subtitlesOff: MutableState<Boolean>,
)

/**
 * The title and message shown in the error dialog, in one of two kinds.
 */
sealed class PlaybackError(val title: String, val message: String) {
    object NoConnection : PlaybackError("No connection", "The video could not be loaded.")

    /**
     * The message is Media3's name for the error code, not text meant for the user.
     */
    class Failed(error: PlaybackException) : PlaybackError("Playback failed", error.errorCodeName)

    companion object {
        /**
         * Only the two network connection codes (failed and timeout) map to NoConnection; any
         * other code, such as a bad HTTP status, becomes Failed carrying its code name.
         */
        fun from(error: PlaybackException): PlaybackError = when (error.errorCode) {
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT -> NoConnection
            else -> Failed(error)
        }
    }
}

typealias DefaultPlayerEvents = Konnectivity

class PlaybackContextHelper(private val context: Context) {
    /**
     * Only an Activity context can report picture-in-picture; any other context gives false.
     */
    fun isInPictureInPicture(): Boolean = (context as? Activity)?.isInPictureInPictureMode == true
}

/** Leaving the active reel hides its player surface. */
class MyListSyncEffect(
    private val isActive: Boolean,
    private val isPlayerShown: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the inactive case acts; showing the surface on the active reel is left to
        // PlayerSetupEffect.
        if (!isActive) isPlayerShown.value = false
    }
}

/** The sleep timer: a delay set in [sleepTimer] pauses playback when it runs out, then resets. */
class PlaybackStateEffect(
    private val isActive: Boolean,
    @Suppress("UNUSED_PARAMETER") index: Int,
    @Suppress("UNUSED_PARAMETER") config: PlaybackConfig,
    private val isPaused: MutableState<Boolean>,
    private val sleepTimer: MutableLongState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The timer is read once per run, so a later change takes effect only when the effect runs
        // again.
        val timeout = sleepTimer.longValue
        // DEFAULT_TIMEOUT_MS, the value the timer is reset to, and Long.MAX_VALUE both mean no
        // timer is armed. A paused or inactive reel also arms nothing.
        if (!isActive || isPaused.value || timeout == DEFAULT_TIMEOUT_MS || timeout == Long.MAX_VALUE) return
        // Example: a timer of 600000 waits ten minutes and then pauses. If the coroutine is
        // cancelled during the wait, nothing is paused and the timer is not reset.
        delay(timeout)
        isPaused.value = true
        // Resetting prevents a rerun of this effect from pausing again.
        sleepTimer.longValue = DEFAULT_TIMEOUT_MS
    }
}

/** A new subtitle list clears the chosen language until the user picks one of it. */
class SubtitleSourceEffect(
    private val subtitleSource: SubtitleSource,
    @Suppress("UNUSED_PARAMETER") index: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Clears the selection on every run.
        subtitleSource.select(null)
    }
}

/**
 * Hides the overlay controls after DEFAULT_TIMEOUT_MS on the active reel when auto-hide is on.
 */
class AutoHideEffect(
    private val isActive: Boolean,
    private val autoHide: State<Boolean>,
    private val controlsVisible: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing is scheduled unless the reel is active, auto-hide is on and the controls are
        // showing.
        if (!isActive || !autoHide.value || !controlsVisible.value) return
        // If the coroutine is cancelled during this wait, the controls stay visible.
        delay(DEFAULT_TIMEOUT_MS)
        controlsVisible.value = false
    }
}

/** Releases the reel's player (mode [RELEASE]) or only stops it, and forgets its subtitle state. */
class PlayerRelease(
    @Suppress("UNUSED_PARAMETER") index: Int,
    private val mode: Int,
    @Suppress("UNUSED_PARAMETER") subtitleSource: SubtitleSource,
    private val subtitleTrack: MutableState<Any?>,
    private val subtitleConfig: MutableState<Any?>,
    private val playerState: MutableState<ExoPlayer?>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Runs only when the effect leaves composition or its keys change.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose {
        // Mode RELEASE frees the player; any other mode only stops it.
        playerState.value?.let { if (mode == RELEASE) it.release() else it.stop() }
        // Nulling the state ends ActivePlayerEffect's loop, which runs only while the same player
        // instance is held, and makes RetryPlaybackAction and the surface find no player.
        playerState.value = null
        subtitleTrack.value = null
        subtitleConfig.value = null
    }

    companion object {
        /**
         * The mode value that makes PlayerRelease release the player instead of stopping it.
         */
        const val RELEASE = 1
    }
}

/** Once the media is prepared the surface shows and the caller gets the player. */
class PlayerSetupEffect(
    config: PlaybackConfig,
    private val onPlayerReady: (Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") index: Int,
    private val isPlayerShown: MutableState<Boolean>,
    private val isPrepared: MutableState<Boolean>,
    coroutineScope: CoroutineScope, scope: CoroutineHost, host: ReelsHost, onExit: (Any?) -> Unit, sourceScreen: String,
    onBackPressed: () -> Unit, onShared: () -> Unit, isSaved: Boolean?, onLike: () -> Unit, isLiked: Boolean?,
    onDetails: () -> Unit, onMenu: () -> Unit, episodeInfo: EpisodeInfo, contentId: String,
    navigator: () -> Unit, private val playerState: MutableState<ExoPlayer?>, private val controller: PlayerController,
    controlsVisible: MutableState<Boolean>, pendingAction: MutableState<Any?>, private val isPaused: MutableState<Boolean>,
    controlsTimeout: MutableLongState, isSeeking: MutableState<Boolean>, onPlaybackEvent: (Any?, Any?) -> Unit,
    isInPip: MutableState<Boolean>, mediaInfo: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /** Picture-in-picture actions reach this reel's controls. */
    private val outsideEvents = i93 { event ->
        launchPlayback(
            coroutineScope, scope, host, onExit, sourceScreen, onBackPressed, onShared, isSaved, onLike, isLiked, config,
            onDetails, onMenu, episodeInfo, contentId, navigator, playerState, controller, controlsVisible, pendingAction,
            isPaused, controlsTimeout, isSeeking, onPlaybackEvent, isInPip, mediaInfo, event as PlayerAction
        )
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // isPrepared is set by MediaLoadEffect's listener on STATE_READY, so this does nothing
        // until the media is ready.
        if (!isPrepared.value) return
        isPlayerShown.value = true
        // Reports playing as the opposite of the user's paused flag, not the player's actual
        // state.
        controller.setPlaying(!isPaused.value)
        // Hands outsideEvents to the controller, so actions arriving through it run launchPlayback
        // with this reel's state.
        controller.g = outsideEvents
        controller.player = playerState.value
        // The player is assigned to the controller before the caller is notified, so the caller
        // sees a controller already bound to it.
        onPlayerReady(playerState.value)
    }
}

class LoadingStateEffect(
    private val isPlayerShown: MutableState<Boolean>,
    private val isBuffering: MutableState<Boolean>,
    private val hasFirstFrame: MutableState<Boolean>,
    private val isLoading: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Example: surface shown, not buffering, no first frame yet gives true; once READY marks
        // the first frame, it becomes false unless buffering.
        isLoading.value = isBuffering.value || (isPlayerShown.value && !hasFirstFrame.value)
    }
}

/**
 * Loads the episode's video into a new ExoPlayer on the active reel: from the stored position, playing unless
 * the reel opened paused; the player's states feed the reel's flags, and while it plays its position is reported.
 */
class MediaLoadEffect(
    @Suppress("UNUSED_PARAMETER") host: ReelsHost,
    @Suppress("UNUSED_PARAMETER") index: Int,
    private val episodeInfo: EpisodeInfo,
    private val contentId: String,
    @Suppress("UNUSED_PARAMETER") subtitleSource: SubtitleSource,
    @Suppress("UNUSED_PARAMETER") item: ReelItem,
    @Suppress("UNUSED_PARAMETER") imageUrl: String,
    private val playerState: MutableState<ExoPlayer?>,
    private val isActive: Boolean,
    private val duration: MutableLongState,
    private val showCover: MutableState<Boolean>,
    private val isBuffering: MutableState<Boolean>,
    private val hasFirstFrame: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") isPlayerShown: MutableState<Boolean>,
    private val hasStarted: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineHost,
    @Suppress("UNUSED_PARAMETER") onExit: (Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") sourceScreen: String,
    @Suppress("UNUSED_PARAMETER") onBackPressed: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onShared: () -> Unit,
    @Suppress("UNUSED_PARAMETER") isSaved: Boolean?,
    @Suppress("UNUSED_PARAMETER") onLike: () -> Unit,
    @Suppress("UNUSED_PARAMETER") isLiked: Boolean?,
    private val config: PlaybackConfig,
    @Suppress("UNUSED_PARAMETER") onDetails: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onMenu: () -> Unit,
    @Suppress("UNUSED_PARAMETER") navigator: () -> Unit,
    @Suppress("UNUSED_PARAMETER") controller: PlayerController,
    @Suppress("UNUSED_PARAMETER") controlsVisible: MutableState<Boolean>,
    private val pendingAction: MutableState<Any?>,
    private val isPaused: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") controlsTimeout: MutableLongState,
    @Suppress("UNUSED_PARAMETER") isSeeking: MutableState<Boolean>,
    private val onPlaybackEvent: (Any?, Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") isInPip: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") mediaInfo: MutableState<Any?>,
    private val isPrepared: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") onErrorDismiss: (Any?) -> Unit,
    private val playbackError: MutableState<PlaybackError?>,
    @Suppress("UNUSED_PARAMETER") subtitleConfig: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Inactive reels and episodes without a url load nothing and keep whatever player they
        // hold.
        if (!isActive || episodeInfo.videoUrl.isEmpty()) return
        // Releasing any earlier player first means a rerun never leaves two players decoding.
        playerState.value?.release()
        // The stored quality caps the video tracks, as the shared PlaybackController applies it.
        val selector = DefaultTrackSelector(config.requireActivity())
        TrackSelectionConfigurator().applyResolution(
            selector, KindPresets.BASE, KoinPlatform.getKoin().get<PlaybackController>().resolveMaxResolution()
        )
        // The player uses the capped track selector built above.
        val player = ExoPlayer.Builder(config.requireActivity()).setTrackSelector(selector).build()
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Only STATE_BUFFERING sets the flag; any other state clears it.
                isBuffering.value = playbackState == Player.STATE_BUFFERING
                if (playbackState == Player.STATE_READY) {
                    // Headless there is no video renderer to draw a first frame: ready counts as shown.
                    hasFirstFrame.value = true
                    showCover.value = false
                    isPrepared.value = true
                    // ExoPlayer reports an unknown duration as a negative value, so this clamps it
                    // to 0.
                    duration.longValue = player.duration.coerceAtLeast(0L)
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // Set once on the first play and never cleared here.
                if (isPlaying) hasStarted.value = true
            }

            override fun onPlayerError(error: PlaybackException) {
                // A non-null error is what brings up the error dialog; RetryPlaybackAction and
                // ErrorDismissAction clear it.
                playbackError.value = PlaybackError.from(error)
            }
        })
        // Starts at this content's stored position, or 0 when none is stored.
        player.setMediaItem(MediaItem.fromUri(episodeInfo.videoUrl), episodeInfo.watchProgress.positions[contentId] ?: 0L)
        // A reel opened paused is prepared without playing.
        player.playWhenReady = !isPaused.value
        player.prepare()
        // The player is published only after prepare, so effects keyed on playerState see a player
        // that is already loading.
        playerState.value = player
        (pendingAction.value as? Job)?.cancel()
        // The ticker starts only when playing. Its Job is kept in pendingAction, where back,
        // episode end and the next load cancel it.
        if (!isPaused.value) {
            pendingAction.value = coroutineScope.launch {
                playbackTicker({ action -> onPlaybackEvent(action, contentId) }, contentId, playerState)
            }
        }
    }
}

/**
 * Follows the active player: position and duration for the controls, the paused flag applied to it, and its
 * end, after which [navigator] moves on.
 */
class ActivePlayerEffect(
    private val playerState: MutableState<ExoPlayer?>,
    private val isActive: Boolean,
    @Suppress("UNUSED_PARAMETER") index: Int,
    private val controller: PlayerController,
    @Suppress("UNUSED_PARAMETER") coroutineScope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") subtitleTrack: MutableState<Any?>,
    private val onProgress: (Any?) -> Unit,
    private val isPaused: MutableState<Boolean>,
    private val position: MutableLongState,
    private val navigator: () -> Unit,
    private val duration: MutableLongState,
    @Suppress("UNUSED_PARAMETER") hasStarted: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") isPlayerShown: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") isInPip: MutableState<Boolean>,
    private val isCompleted: MutableState<Boolean>,
    private val pendingAction: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing player or an inactive reel ends the effect at once.
        val player = playerState.value ?: return
        if (!isActive) return
        // Starts as null so the first pass always applies the paused flag.
        var appliedPaused: Boolean? = null
        // The loop ends when the coroutine is cancelled or when playerState holds a different
        // player or null, for example after a new load or PlayerRelease.
        while (scope.isActive && playerState.value === player) {
            // playWhenReady is written only when the paused flag has changed since the last write;
            // a switch to paused takes effect within one TICK_MS.
            if (appliedPaused != isPaused.value) {
                appliedPaused = isPaused.value
                player.playWhenReady = !isPaused.value
            }
            position.longValue = player.currentPosition
            // Keeps the last known duration while the player reports it as unknown or zero.
            if (player.duration > 0) duration.longValue = player.duration
            controller.setPlaying(player.isPlaying)
            onProgress(player.currentPosition)
            // isCompleted makes the end handled once: the ticker is cancelled and navigator called
            // a single time. Nothing here clears the flag.
            if (player.playbackState == Player.STATE_ENDED && !isCompleted.value) {
                isCompleted.value = true
                (pendingAction.value as? Job)?.cancel()
                navigator()
            }
            // A TICK_MS of 250 gives about four position and progress updates a second.
            delay(TICK_MS)
        }
    }
}

/** Pauses playback when the screen goes to the background (not into picture-in-picture) and resumes it on return. */
class LifecycleObserverEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val playerState: MutableState<ExoPlayer?>,
    @Suppress("UNUSED_PARAMETER") config: PlaybackConfig,
    @Suppress("UNUSED_PARAMETER") userState: UserState?,
    @Suppress("UNUSED_PARAMETER") onUserStateAction: () -> Unit,
    private val contextHelper: PlaybackContextHelper,
    @Suppress("UNUSED_PARAMETER") isPlayerShown: MutableState<Boolean>,
    private val isCompleted: MutableState<Boolean>,
    private val isInPip: MutableState<Boolean>,
    private val isPaused: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") controlsVisible: MutableState<Boolean>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Each event first refreshes isInPip from the context.
        val observer = LifecycleEventObserver { _, event ->
            val player = playerState.value ?: return@LifecycleEventObserver
            isInPip.value = contextHelper.isInPictureInPicture()
            when (event) {
                // Going to the background pauses unless the screen has moved into
                // picture-in-picture. isPaused is left as it is, so the user's choice survives.
                Lifecycle.Event.ON_PAUSE -> if (!isInPip.value) player.playWhenReady = false
                // Returning resumes only if the user had not paused and the episode has not ended.
                Lifecycle.Event.ON_RESUME -> if (!isPaused.value && !isCompleted.value) player.playWhenReady = true
                else -> Unit
            }
        }
        // A lifecycle observer added late is sent the events up to the current state, so an
        // already resumed screen gets ON_RESUME right away.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose stops events for a reel that is no longer composed.
        return scope.onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

/** System back on the active reel: stops the progress reports, pauses, reports the position and leaves. */
class BackPressAction(
    private val host: ReelsHost,
    private val onExit: (Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") sourceScreen: String,
    private val onBackPressed: () -> Unit,
    private val playerState: MutableState<ExoPlayer?>,
    private val pendingAction: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") controlsVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Tracked as the "backpress" control action.
        host.track("backpress")
        (pendingAction.value as? Job)?.cancel()
        // Playback is paused before the position is read, so the position handed to onExit is
        // where playback stopped.
        playerState.value?.playWhenReady = false
        onExit(playbackPosition(playerState))
        // onExit gets the position before onBackPressed leaves the screen.
        onBackPressed()
    }
}

/** A control of the overlay, by its code: it starts the matching event through [launchPlayback]. */
class OverlayAction(
    coroutineScope: CoroutineScope, scope: CoroutineHost, host: ReelsHost, onExit: (Any?) -> Unit, sourceScreen: String,
    onBackPressed: () -> Unit, onShared: () -> Unit, isSaved: Boolean?, onLike: () -> Unit, isLiked: Boolean?,
    config: PlaybackConfig, onDetails: () -> Unit, onMenu: () -> Unit, episodeInfo: EpisodeInfo, contentId: String,
    navigator: () -> Unit, playerState: MutableState<ExoPlayer?>, controller: PlayerController,
    controlsVisible: MutableState<Boolean>, pendingAction: MutableState<Any?>, isPaused: MutableState<Boolean>,
    controlsTimeout: MutableLongState, isSeeking: MutableState<Boolean>, onPlaybackEvent: (Any?, Any?) -> Unit,
    isInPip: MutableState<Boolean>, mediaInfo: MutableState<Any?>,
    private val code: Int,
) : () -> Unit {
    /**
     * The subtitle switch is read when the control is tapped, so the event carries the flipped
     * value.
     */
    private val subtitlesOff = episodeInfo.subtitlesOff
    private val sleepTimerOn = isSeeking
    /**
     * Captures all of the reel's state once, so every tap calls launchPlayback with it plus the
     * chosen action.
     */
    private val launch: (PlayerAction) -> Unit = { action ->
        launchPlayback(
            coroutineScope, scope, host, onExit, sourceScreen, onBackPressed, onShared, isSaved, onLike, isLiked, config, onDetails,
        onMenu, episodeInfo, contentId, navigator, playerState, controller, controlsVisible, pendingAction, isPaused,
        controlsTimeout, isSeeking, onPlaybackEvent, isInPip, mediaInfo, action
        )
    }

    override fun invoke() = launch(
        when (code) {
            0 -> PlayPauseEvent
            1 -> BackwardEvent
            2 -> ForwardEvent
            3 -> BackPressEvent
            4 -> LikeToggleEvent
            5 -> MyListToggleEvent
            6 -> ShareEvent
            7 -> EpisodesClickEvent
            8 -> SettingsClickEvent.INSTANCE
            // Example: with subtitles on (subtitlesOff false), tapping sends
            // SubtitleToggleEvent(true).
            9 -> SubtitleToggleEvent(!subtitlesOff.value)
            // Chooses between the two sleep timer events by the isSeeking state, held here as
            // sleepTimerOn.
            10 -> if (sleepTimerOn.value) SleepTimerDelayEvent else SleepTimerEndOfEpisodeEvent
            11 -> ProgressResetEvent
            else -> NoOpEvent
        }
    )
}

/** The seek bar's drag: moves playback to the position given. */
class OverlayValueAction(
    coroutineScope: CoroutineScope, scope: CoroutineHost, host: ReelsHost, onExit: (Any?) -> Unit, sourceScreen: String,
    onBackPressed: () -> Unit, onShared: () -> Unit, isSaved: Boolean?, onLike: () -> Unit, isLiked: Boolean?,
    config: PlaybackConfig, onDetails: () -> Unit, onMenu: () -> Unit, episodeInfo: EpisodeInfo, contentId: String,
    navigator: () -> Unit, playerState: MutableState<ExoPlayer?>, controller: PlayerController,
    controlsVisible: MutableState<Boolean>, pendingAction: MutableState<Any?>, isPaused: MutableState<Boolean>,
    controlsTimeout: MutableLongState, isSeeking: MutableState<Boolean>, onPlaybackEvent: (Any?, Any?) -> Unit,
    isInPip: MutableState<Boolean>, mediaInfo: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") code: Int,
) : (Long) -> Unit {
    private val launch: (PlayerAction) -> Unit = { action ->
        launchPlayback(
            coroutineScope, scope, host, onExit, sourceScreen, onBackPressed, onShared, isSaved, onLike, isLiked, config, onDetails,
        onMenu, episodeInfo, contentId, navigator, playerState, controller, controlsVisible, pendingAction, isPaused,
        controlsTimeout, isSeeking, onPlaybackEvent, isInPip, mediaInfo, action
        )
    }

    /**
     * The slider's value is a position in milliseconds and is passed unchanged in
     * SeekBarDragEvent.
     */
    override fun invoke(positionMs: Long) = launch(SeekBarDragEvent(positionMs))
}

/** Back on a reel with something to restore (after the paywall): it plays again. */
class RestorePlaybackEffect(
    private val isActive: Boolean,
    private val restoreKey: String?,
    @Suppress("UNUSED_PARAMETER") index: Int,
    @Suppress("UNUSED_PARAMETER") startMode: Int,
    private val onRestore: () -> Unit,
    isPaused: MutableState<Boolean>,
    coroutineScope: CoroutineScope, scope: CoroutineHost, host: ReelsHost, onExit: (Any?) -> Unit, sourceScreen: String,
    onBackPressed: () -> Unit, onShared: () -> Unit, isSaved: Boolean?, onLike: () -> Unit, isLiked: Boolean?,
    config: PlaybackConfig, onDetails: () -> Unit, onMenu: () -> Unit, episodeInfo: EpisodeInfo, contentId: String,
    navigator: () -> Unit, playerState: MutableState<ExoPlayer?>, controller: PlayerController,
    controlsVisible: MutableState<Boolean>, pendingAction: MutableState<Any?>,
    controlsTimeout: MutableLongState, isSeeking: MutableState<Boolean>, onPlaybackEvent: (Any?, Any?) -> Unit,
    isInPip: MutableState<Boolean>, mediaInfo: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    private val paused = isPaused
    /**
     * Same capture as in OverlayAction, so the restore goes through the same event path as a tap.
     */
    private val launch: (PlayerAction) -> Unit = { action ->
        launchPlayback(
            coroutineScope, scope, host, onExit, sourceScreen, onBackPressed, onShared, isSaved, onLike, isLiked, config, onDetails,
        onMenu, episodeInfo, contentId, navigator, playerState, controller, controlsVisible, pendingAction, isPaused,
        controlsTimeout, isSeeking, onPlaybackEvent, isInPip, mediaInfo, action
        )
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // Acts only on the active reel and only when there is something to restore.
        if (!isActive || restoreKey == null) return
        // PlayPauseEvent toggles, so it is sent only while paused, to start playback.
        if (paused.value) launch(PlayPauseEvent)
        // Runs whether or not playback had to be resumed.
        onRestore()
    }
}

/** Runs one control event through [handlePlayerEvent] with the reel's state. */
class PlayerActionTask(
    private val action: PlayerAction,
    private val host: CoroutineHost,
    private val autoHide: Boolean,
    private val reelsHost: ReelsHost,
    @Suppress("UNUSED_PARAMETER") onExit: (Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") sourceScreen: String,
    private val onBackPressed: () -> Unit,
    private val onShared: () -> Unit,
    private val isSaved: Boolean?,
    private val onLike: () -> Unit,
    private val isLiked: Boolean?,
    private val config: PlaybackConfig,
    private val onDetails: () -> Unit,
    private val onMenu: () -> Unit,
    private val episodeInfo: EpisodeInfo,
    private val contentId: String,
    @Suppress("UNUSED_PARAMETER") navigator: () -> Unit,
    private val playerState: MutableState<ExoPlayer?>,
    private val controller: PlayerController,
    private val controlsVisible: MutableState<Boolean>,
    private val pendingAction: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val isPaused: MutableState<Boolean>,
    private val controlsTimeout: MutableLongState,
    private val isSeeking: MutableState<Boolean>,
    private val onPlaybackEvent: (Any?, Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") isInPip: MutableState<Boolean>,
    private val mediaInfo: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: CoroutineScope) {
        // Actions that are not a PlayerEvent are dropped without effect.
        val event = action as? PlayerEvent ?: return
        // Replay seeks the current player to 0. The like callback ignores its two arguments and
        // calls onLike. The list callback forwards MyListToggleEvent with this content id.
        // pendingAction and mediaInfo are cast to the types handlePlayerEvent takes.
        handlePlayerEvent(
            event, host, autoHide, reelsHost, { onPlaybackEvent(it, contentId) }, contentId, onBackPressed, onMenu,
            isSaved, { onPlaybackEvent(MyListToggleEvent, contentId) }, isLiked, config, onShared, onDetails,
            episodeInfo.watchProgress, contentId, { playerState.value?.seekTo(0L) }, playerState, controller, isPaused,
            pendingAction as MutableState<Job?>, scope, controlsVisible, controlsTimeout, isSeeking, { _, _ -> onLike() },
            episodeInfo.subtitlesOff, mediaInfo as MutableState<VideoPlayerView?>,
        )
    }
}

/**
 * The error dialog's retry: prepares the existing player again at the last polled position.
 */
class RetryPlaybackAction(
    private val playerState: MutableState<ExoPlayer?>,
    @Suppress("UNUSED_PARAMETER") item: ReelItem,
    @Suppress("UNUSED_PARAMETER") imageUrl: String,
    @Suppress("UNUSED_PARAMETER") isActive: Boolean,
    private val position: MutableLongState,
    private val playbackError: MutableState<PlaybackError?>,
) : () -> Unit {
    override fun invoke() {
        // Clearing the error first closes the dialog even when there is no player to retry.
        playbackError.value = null
        playerState.value?.let { player ->
            player.prepare()
            // position is the value ActivePlayerEffect last polled, so playback resumes near where
            // it failed.
            player.seekTo(position.longValue)
        }
    }
}

/**
 * The error dialog's dismiss: closes it and tells the caller which reel was dismissed.
 */
class ErrorDismissAction(
    private val onErrorDismiss: (Any?) -> Unit,
    private val index: Int,
    private val playbackError: MutableState<PlaybackError?>,
    @Suppress("UNUSED_PARAMETER") code: Int,
) : () -> Unit {
    override fun invoke() {
        playbackError.value = null
        onErrorDismiss(index)
    }
}

/** The video surface: the active player draws into it. */
@Composable
fun ReelPlayerSurface(
    @Suppress("UNUSED_PARAMETER") index: Int,
    modifier: Modifier,
    @Suppress("UNUSED_PARAMETER") mediaInfo: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") isInPip: MutableState<Boolean>,
    playerState: MutableState<ExoPlayer?>,
    @Suppress("UNUSED_PARAMETER") isActive: Boolean,
) {
    // The SurfaceView is made once. The update block reads playerState, so a new player attaches
    // to the same surface when the state changes.
    AndroidView({ SurfaceView(it) }, modifier) { view -> playerState.value?.setVideoSurfaceView(view) }
}

@Composable
fun LoadingIndicator(
    modifier: Modifier,
    color: Color,
    @Suppress("UNUSED_PARAMETER") size: Dp,
    strokeWidth: Dp,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    @Suppress("UNUSED_PARAMETER") progress: Float,
) {
    // An indeterminate spinner in the given color and stroke width.
    CircularProgressIndicator(modifier, color, strokeWidth)
}

/** The reel's cover until its video shows: the episode's subtitle line. */
@Composable
fun ReelCover(subtitle: String) {
    Text(subtitle)
}

/**
 * The controls over the video: episode title, play/pause, ±10 s, the position, the first commit's action buttons
 * (like, list, episodes, share), and the settings, subtitle, sleep timer and replay actions.
 */
@Composable
fun ReelOverlay(
    modifier: Modifier?,
    isPaused: Boolean,
    @Suppress("UNUSED_PARAMETER") mediaId: String,
    title: String,
    sleepTimerOn: Boolean,
    controlsVisible: Boolean,
    positionMs: Long,
    durationMs: Long,
    isLiked: Boolean?,
    label: String,
    description: String?,
    @Suppress("UNUSED_PARAMETER") isTrailer: Boolean,
    isSaved: Boolean?,
    bottomPadding: Int,
    onPlayPause: () -> Unit,
    onBackward: () -> Unit,
    onForward: () -> Unit,
    onBack: () -> Unit,
    onMyList: () -> Unit,
    onLike: () -> Unit,
    onShare: () -> Unit,
    onEpisodes: () -> Unit,
    onSeek: (Long) -> Unit,
    onSettings: () -> Unit,
    onSubtitles: () -> Unit,
    onSleepTimer: () -> Unit,
    onReplay: () -> Unit,
) {
    // The seek bar's value while it is dragged; the drag's end seeks there.
    val dragged = remember { mutableStateOf<Float?>(null) }
    // A null modifier falls back to a plain Modifier.
    Column(modifier ?: Modifier) {
        // Back and the title always show; the transport controls, time and seek bar need
        // controlsVisible.
        Text("Back", Modifier.clickable(onClick = onBack))
        Text(title)
        if (controlsVisible) {
            Row {
                Text("-10s", Modifier.clickable(onClick = onBackward))
                Text(if (isPaused) "Play" else "Pause", Modifier.clickable(onClick = onPlayPause))
                Text("+10s", Modifier.clickable(onClick = onForward))
            }
            // Example: 65000 of 600000 ms shows "1:05 / 10:00".
            Text("${clock(positionMs)} / ${clock(durationMs)}")
            // While a drag is in progress the slider shows the dragged value; otherwise it follows
            // positionMs. The range's upper bound is at least 1 so a zero duration still gives a
            // valid range. The seek is sent once, at the end of the drag, then the slider follows
            // playback again.
            Slider(
                value = dragged.value ?: positionMs.toFloat(),
                onValueChange = { dragged.value = it },
                modifier = Modifier.semantics { contentDescription = "Seek" },
                valueRange = 0f..durationMs.coerceAtLeast(1L).toFloat(),
                onValueChangeFinished = {
                    dragged.value?.let { onSeek(it.toLong()) }
                    dragged.value = null
                },
            )
        }
        // The side control: like (captioned by [label]), list (by [description]), episodes and share.
        val likeScale = remember { cn(1f) }
        // The side action buttons are built and then invoked directly with the current composer.
        ActionButtonsContent(bottomPadding, label, isLiked, isSaved, onEpisodes, onShare, onLike, likeScale, description, onMyList)
            .invoke(bb1.a, currentComposer, 0)
        Row {
            Text("Settings", Modifier.clickable(onClick = onSettings))
            Text("Subtitles", Modifier.clickable(onClick = onSubtitles))
            // The caption follows sleepTimerOn.
            Text(if (sleepTimerOn) "Sleep timer: end of episode" else "Sleep timer", Modifier.clickable(onClick = onSleepTimer))
            Text("Replay", Modifier.clickable(onClick = onReplay))
        }
    }
}

@Composable
fun ErrorDialog(text: String, onAction: () -> Unit) {
    // Dismissing the dialog by back or outside tap runs the same action as OK.
    Dialog(onDismissRequest = onAction) {
        Column {
            Text(text)
            Text("OK", Modifier.clickable(onClick = onAction))
        }
    }
}

/** m:ss */
private fun clock(ms: Long): String {
    // Integer division truncates, so 125999 ms shows as 2:05.
    val seconds = ms / 1000
    // Minutes are not wrapped into hours: 3723000 ms shows "62:03".
    return "%d:%02d".format(seconds / 60, seconds % 60)
}

/**
 * Used as the auto-hide delay and as the reset value of the sleep timer, where it means no timer
 * is armed.
 */
private const val DEFAULT_TIMEOUT_MS = 3000L
/**
 * The polling interval of ActivePlayerEffect.
 */
private const val TICK_MS = 250L
