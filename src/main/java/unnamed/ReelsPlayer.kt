/*
 * Renders one full-screen reel and wires its playback state to a set of effect objects. The state
 * is held in Compose state holders, and each effect restarts when its key list changes. Most
 * holders are keyed on `index`, so a new reel gets fresh state. The player, subtitle and media
 * holders are shared across reels. The same holders are passed to the effects, the back handler
 * and the overlay callbacks, so a write from any of them is seen by all. `launchPlayback` runs a
 * `PlayerActionTask` on the main dispatcher, and the last two functions set the look and
 * visibility of the `PlayerView` subtitle layer.
 */
package unnamed

import android.graphics.Color as AndroidColor
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.annotation.OptIn
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import story.tv.drama.reels.core.domain.UserState

/**
 * Full-screen reel: video surface, cover, loading indicator, overlay and error dialog.
 */
@Composable
fun ReelsPlayer(
    host: ReelsHost,
    events: PlayerEvents,
    index: Int,
    mediaId: String,
    title: String,
    contentId: String,
    subtitle: String,
    imageUrl: String,
    isLiked: Boolean?,
    label: String,
    description: String?,
    count: Int,
    autoHide: Boolean,
    isInMyList: Boolean,
    modifier: Modifier,
    controller: PlayerController,
    config: PlaybackConfig,
    item: ReelItem,
    subtitleSource: SubtitleSource,
    scope: CoroutineHost,
    onBackPressed: () -> Unit,
    onShared: () -> Unit,
    navigator: () -> Unit,
    onPlaybackEvent: (Any?, Any?) -> Unit,
    onLike: () -> Unit,
    onMenu: () -> Unit,
    onDetails: () -> Unit,
    onPlayerReady: (Any?) -> Unit,
    onErrorDismiss: (Any?) -> Unit,
    onExit: (Any?) -> Unit,
    onProgress: (Any?) -> Unit,
    isSaved: Boolean?,
    episodeInfo: EpisodeInfo,
    startMode: Int,
    onRestore: () -> Unit,
    restoreKey: String?,
    sourceScreen: String,
    isTrailer: Boolean,
    subtitleRevision: Int,
    userState: UserState?,
    onUserStateAction: () -> Unit,
    bottomPadding: Int
) {
    // Remembered without a key, so this flag survives index changes, unlike the per-reel holders
    // below. It drives both the surface visibility and the cover condition.
    val isPlayerShown = remember { mutableStateOf(false) }
    // Restarts only when `isInMyList` changes, and receives `isPlayerShown` as a writable holder
    // rather than a snapshot value.
    LaunchedEffect(isInMyList, block = MyListSyncEffect(isInMyList, isPlayerShown, null))
    // Lets a running effect read the newest `autoHide` without a restart. `AutoHideEffect` is also
    // keyed on `currentAutoHide.value`, so a changed value still restarts it.
    val currentAutoHide = rememberUpdatedState(autoHide)
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // Built once with the context from first composition; because `remember` has no key, a later
    // context is not picked up.
    val contextHelper = remember { PlaybackContextHelper(context) }
    val coroutineScope = rememberCoroutineScope()
    // One holder shared by the setup, media-load, active-player and restore effects, the back
    // handler and every overlay action.
    val pendingAction = remember { mutableStateOf<Any?>(null) }
    // Per-reel state, recreated whenever the index changes.
    val hasStarted = remember(index) { mutableStateOf(false) }
    val playbackError = remember(index) { mutableStateOf<PlaybackError?>(null) }
    val isSeeking = remember(index) { mutableStateOf(false) }
    val isPrepared = remember(index) { mutableStateOf(false) }
    // Starts paused only when `startMode == 1`; for example, `startMode` 0 or 2 starts unpaused.
    val isPaused = remember(index) { mutableStateOf(startMode == 1) }
    // Each reel starts with 3000. This value is also a key of `PlaybackStateEffect`, so writing it
    // restarts that effect.
    val controlsTimeout = remember(index) { mutableLongStateOf(3000L) }
    val controlsVisible = remember(index) { mutableStateOf(true) }
    val isBuffering = remember(index) { mutableStateOf(false) }
    val hasFirstFrame = remember(index) { mutableStateOf(false) }
    val progress = remember(index) { mutableLongStateOf(0L) }
    val elapsed = remember(index) { mutableLongStateOf(0L) }
    val isCompleted = remember(index) { mutableStateOf(false) }
    val isLoading = remember(index) { mutableStateOf(false) }
    // Each new index shows the cover again until the media-load effect, which receives this
    // holder, changes it.
    val showCover = remember(index) { mutableStateOf(true) }
    // This holder and the next three are not keyed on index, so they carry over between reels.
    // `PlayerRelease` receives three of them.
    val subtitleTrack = remember { mutableStateOf<Any?>(null) }
    val playerState = remember { mutableStateOf<ExoPlayer?>(null) }
    val subtitleConfig = remember { mutableStateOf<Any?>(null) }
    val mediaInfo = remember { mutableStateOf<Any?>(null) }
    // Read once from the activity; when `config.hasActivity` is false the value is false. Later
    // changes come only from code that writes this holder.
    val isInPip = remember {
        mutableStateOf(if (config.hasActivity) config.requireActivity().isInPictureInPictureMode else false)
    }

    // Any change of pause state, list flag, timeout or index cancels the running block and starts
    // a new one.
    LaunchedEffect(
        isPaused.value, isInMyList, controlsTimeout.longValue, index,
        block = PlaybackStateEffect(isInMyList, index, config, isPaused, controlsTimeout, null)
    )
    // Bumping `subtitleRevision` reruns the block with the current `subtitleSource` and index.
    LaunchedEffect(subtitleRevision, block = SubtitleSourceEffect(subtitleSource, index, null))
    LaunchedEffect(
        currentAutoHide.value, isPaused.value, isInMyList,
        block = AutoHideEffect(isInMyList, currentAutoHide, controlsVisible, null)
    )
    // Keyed on index, so the result returned by `PlayerRelease` is disposed when the index changes
    // or this composable leaves composition. The next reel's effect then starts with the shared
    // player and subtitle holders.
    DisposableEffect(
        index,
        effect = PlayerRelease(index, 1, subtitleSource, subtitleTrack, subtitleConfig, playerState)
    )
    // Reruns when `isPrepared` flips or the index changes. It receives `isPrepared` itself, so it
    // can write its own key.
    LaunchedEffect(
        isPrepared.value, index,
        block = PlayerSetupEffect(
            config, onPlayerReady, index, isPlayerShown, isPrepared, coroutineScope, scope, host, onExit,
            sourceScreen, onBackPressed, onShared, isSaved, onLike, isLiked, onDetails, onMenu, episodeInfo,
            contentId, navigator, playerState, controller, controlsVisible, pendingAction, isPaused,
            controlsTimeout, isSeeking, onPlaybackEvent, isInPip, mediaInfo, null
        )
    )
    // Reruns on any change of buffering, first-frame or shown state, and writes `isLoading`, which
    // controls the spinner below.
    LaunchedEffect(
        isBuffering.value, hasFirstFrame.value, isPlayerShown.value,
        block = LoadingStateEffect(isPlayerShown, isBuffering, hasFirstFrame, isLoading, null)
    )
    // Keyed on content id, index and image URL, so a reel whose index stays the same but whose
    // content or image changes is loaded again. It holds `playbackError`, which opens the error
    // dialog below.
    LaunchedEffect(
        contentId, index, imageUrl,
        block = MediaLoadEffect(
            host, index, episodeInfo, contentId, subtitleSource, item, imageUrl, playerState, isInMyList,
            elapsed, showCover, isBuffering, hasFirstFrame, isPlayerShown, hasStarted, coroutineScope, scope,
            onExit, sourceScreen, onBackPressed, onShared, isSaved, onLike, isLiked, config, onDetails, onMenu,
            navigator, controller, controlsVisible, pendingAction, isPaused, controlsTimeout, isSeeking,
            onPlaybackEvent, isInPip, mediaInfo, isPrepared, onErrorDismiss, playbackError, subtitleConfig, null
        )
    )
    // Keyed on `playerState.value`, so storing a different `ExoPlayer` instance restarts this
    // block against that instance.
    LaunchedEffect(
        isInMyList, playerState.value,
        block = ActivePlayerEffect(
            playerState, isInMyList, index, controller, coroutineScope, subtitleTrack, onProgress, isPaused,
            progress, navigator, elapsed, hasStarted, isPlayerShown, isInPip, isCompleted, pendingAction, null
        )
    )
    // The observer is disposed and registered again when the lifecycle owner or the player
    // instance changes.
    DisposableEffect(
        lifecycleOwner, playerState.value,
        effect = LifecycleObserverEffect(
            lifecycleOwner, playerState, config, userState, onUserStateAction, contextHelper, isPlayerShown,
            isCompleted, isInPip, isPaused, controlsVisible
        )
    )
    // Intercepts back only while `isInMyList` is true; otherwise the press goes to outer handlers.
    BackHandler(
        enabled = isInMyList,
        onBack = BackPressAction(host, onExit, sourceScreen, onBackPressed, playerState, pendingAction, controlsVisible)
    )

    Box(modifier = modifier) {
        // Appears instantly (0 ms) and fades out over 400 ms.
        AnimatedVisibility(
            visible = isPlayerShown.value,
            enter = fadeIn(tween(0)),
            exit = fadeOut(tween(400))
        ) {
            // Gets the outer `modifier` again, so the surface uses the same modifier as the
            // enclosing `Box`.
            ReelPlayerSurface(index, modifier, mediaInfo, isInPip, playerState, isInMyList)
        }
        // Shown in the center in white only while `isLoading` is true.
        if (isLoading.value) {
            LoadingIndicator(Modifier.align(Alignment.Center), Color.White, 60.dp, 6.dp, 0, 0f)
        }
        // Cover stays up until the player surface is shown.
        AnimatedVisibility(
            visible = showCover.value || !isPlayerShown.value,
            enter = fadeIn(tween(0)),
            exit = fadeOut(tween())
        ) {
            ReelCover(subtitle)
        }
        // Callbacks match overlay slots by position, not by the trailing integer. The selectors
        // run 0, 1, 2, 3, 5, 4, 6, 7, then a value action with 0, then 8 to 11, for thirteen
        // callbacks in all.
        ReelOverlay(
            null,
            isPaused.value,
            mediaId,
            title,
            isSeeking.value,
            controlsVisible.value,
            progress.longValue,
            elapsed.longValue,
            isLiked,
            label,
            description,
            isTrailer,
            isSaved,
            bottomPadding,
            OverlayAction(
                coroutineScope, scope, host, onExit, sourceScreen, onBackPressed, onShared, isSaved, onLike,
                isLiked, config, onDetails, onMenu, episodeInfo, contentId, navigator, playerState, controller,
                controlsVisible, pendingAction, isPaused, controlsTimeout, isSeeking, onPlaybackEvent, isInPip,
                mediaInfo, 0
            ),
            OverlayAction(
                coroutineScope, scope, host, onExit, sourceScreen, onBackPressed, onShared, isSaved, onLike,
                isLiked, config, onDetails, onMenu, episodeInfo, contentId, navigator, playerState, controller,
                controlsVisible, pendingAction, isPaused, controlsTimeout, isSeeking, onPlaybackEvent, isInPip,
                mediaInfo, 1
            ),
            OverlayAction(
                coroutineScope, scope, host, onExit, sourceScreen, onBackPressed, onShared, isSaved, onLike,
                isLiked, config, onDetails, onMenu, episodeInfo, contentId, navigator, playerState, controller,
                controlsVisible, pendingAction, isPaused, controlsTimeout, isSeeking, onPlaybackEvent, isInPip,
                mediaInfo, 2
            ),
            OverlayAction(
                coroutineScope, scope, host, onExit, sourceScreen, onBackPressed, onShared, isSaved, onLike,
                isLiked, config, onDetails, onMenu, episodeInfo, contentId, navigator, playerState, controller,
                controlsVisible, pendingAction, isPaused, controlsTimeout, isSeeking, onPlaybackEvent, isInPip,
                mediaInfo, 3
            ),
            OverlayAction(
                coroutineScope, scope, host, onExit, sourceScreen, onBackPressed, onShared, isSaved, onLike,
                isLiked, config, onDetails, onMenu, episodeInfo, contentId, navigator, playerState, controller,
                controlsVisible, pendingAction, isPaused, controlsTimeout, isSeeking, onPlaybackEvent, isInPip,
                mediaInfo, 5
            ),
            OverlayAction(
                coroutineScope, scope, host, onExit, sourceScreen, onBackPressed, onShared, isSaved, onLike,
                isLiked, config, onDetails, onMenu, episodeInfo, contentId, navigator, playerState, controller,
                controlsVisible, pendingAction, isPaused, controlsTimeout, isSeeking, onPlaybackEvent, isInPip,
                mediaInfo, 4
            ),
            OverlayAction(
                coroutineScope, scope, host, onExit, sourceScreen, onBackPressed, onShared, isSaved, onLike,
                isLiked, config, onDetails, onMenu, episodeInfo, contentId, navigator, playerState, controller,
                controlsVisible, pendingAction, isPaused, controlsTimeout, isSeeking, onPlaybackEvent, isInPip,
                mediaInfo, 6
            ),
            OverlayAction(
                coroutineScope, scope, host, onExit, sourceScreen, onBackPressed, onShared, isSaved, onLike,
                isLiked, config, onDetails, onMenu, episodeInfo, contentId, navigator, playerState, controller,
                controlsVisible, pendingAction, isPaused, controlsTimeout, isSeeking, onPlaybackEvent, isInPip,
                mediaInfo, 7
            ),
            OverlayValueAction(
                coroutineScope, scope, host, onExit, sourceScreen, onBackPressed, onShared, isSaved, onLike,
                isLiked, config, onDetails, onMenu, episodeInfo, contentId, navigator, playerState, controller,
                controlsVisible, pendingAction, isPaused, controlsTimeout, isSeeking, onPlaybackEvent, isInPip,
                mediaInfo, 0
            ),
            OverlayAction(
                coroutineScope, scope, host, onExit, sourceScreen, onBackPressed, onShared, isSaved, onLike,
                isLiked, config, onDetails, onMenu, episodeInfo, contentId, navigator, playerState, controller,
                controlsVisible, pendingAction, isPaused, controlsTimeout, isSeeking, onPlaybackEvent, isInPip,
                mediaInfo, 8
            ),
            OverlayAction(
                coroutineScope, scope, host, onExit, sourceScreen, onBackPressed, onShared, isSaved, onLike,
                isLiked, config, onDetails, onMenu, episodeInfo, contentId, navigator, playerState, controller,
                controlsVisible, pendingAction, isPaused, controlsTimeout, isSeeking, onPlaybackEvent, isInPip,
                mediaInfo, 9
            ),
            OverlayAction(
                coroutineScope, scope, host, onExit, sourceScreen, onBackPressed, onShared, isSaved, onLike,
                isLiked, config, onDetails, onMenu, episodeInfo, contentId, navigator, playerState, controller,
                controlsVisible, pendingAction, isPaused, controlsTimeout, isSeeking, onPlaybackEvent, isInPip,
                mediaInfo, 10
            ),
            OverlayAction(
                coroutineScope, scope, host, onExit, sourceScreen, onBackPressed, onShared, isSaved, onLike,
                isLiked, config, onDetails, onMenu, episodeInfo, contentId, navigator, playerState, controller,
                controlsVisible, pendingAction, isPaused, controlsTimeout, isSeeking, onPlaybackEvent, isInPip,
                mediaInfo, 11
            )
        )
        // Checked on every recomposition while an error is set. It also forces `isLoading` to
        // false so the spinner does not sit under the dialog.
        playbackError.value?.let { error ->
            isLoading.value = false
            // Offline errors offer a retry; any other error shows its title and message.
            if (!(events as DefaultPlayerEvents).isOnline() && error is PlaybackError.NoConnection) {
                // Retry gets the player, item, image URL and progress holder, plus
                // `playbackError`, so it can clear the error and close this dialog.
                ErrorDialog(
                    "No internet connection. Please check your network and try again.",
                    RetryPlaybackAction(playerState, item, imageUrl, isInMyList, progress, playbackError)
                )
            } else {
                // The title and message are joined with a newline into one dialog string.
                ErrorDialog(
                    "${error.title}\n${error.message}",
                    ErrorDismissAction(onErrorDismiss, index, playbackError, 1)
                )
            }
        }
    }

    // Keyed on restore key, index, start mode and list flag, so a new `restoreKey` alone starts
    // the restore again.
    LaunchedEffect(
        restoreKey, index, startMode, isInMyList,
        block = RestorePlaybackEffect(
            isInMyList, restoreKey, index, startMode, onRestore, isPaused, coroutineScope, scope, host, onExit,
            sourceScreen, onBackPressed, onShared, isSaved, onLike, isLiked, config, onDetails, onMenu,
            episodeInfo, contentId, navigator, playerState, controller, controlsVisible, pendingAction,
            controlsTimeout, isSeeking, onPlaybackEvent, isInPip, mediaInfo, null
        )
    )
}

/**
 * Returns 0 while no player is stored. Otherwise it reads the player's position in milliseconds.
 */
fun playbackPosition(player: MutableState<ExoPlayer?>): Long {
    return player.value?.currentPosition ?: 0L
}

/**
 * Returns at once without exposing the `Job`, so callers cannot wait for or cancel the task. Each
 * flag and callback is passed on unchanged, with `false` inserted as the third task argument.
 */
fun launchPlayback(
    scope: CoroutineScope,
    host: CoroutineHost,
    reelsHost: ReelsHost,
    onExit: (Any?) -> Unit,
    sourceScreen: String,
    onBackPressed: () -> Unit,
    onShared: () -> Unit,
    isSaved: Boolean?,
    onLike: () -> Unit,
    isLiked: Boolean?,
    config: PlaybackConfig,
    onDetails: () -> Unit,
    onMenu: () -> Unit,
    episodeInfo: EpisodeInfo,
    contentId: String,
    navigator: () -> Unit,
    playerState: MutableState<ExoPlayer?>,
    controller: PlayerController,
    controlsVisible: MutableState<Boolean>,
    pendingAction: MutableState<Any?>,
    isPaused: MutableState<Boolean>,
    controlsTimeout: MutableLongState,
    isSeeking: MutableState<Boolean>,
    onPlaybackEvent: (Any?, Any?) -> Unit,
    isInPip: MutableState<Boolean>,
    mediaInfo: MutableState<Any?>,
    action: PlayerAction
) {
    // `Main.immediate` runs the task in place, up to its first suspension, when the caller is
    // already on the main thread; otherwise it is posted to the main thread.
    scope.launch(
        Dispatchers.Main.immediate,
        block = PlayerActionTask(
            action, host, false, reelsHost, onExit, sourceScreen, onBackPressed, onShared, isSaved, onLike,
            isLiked, config, onDetails, onMenu, episodeInfo, contentId, navigator, playerState, controller,
            controlsVisible, pendingAction, scope, isPaused, controlsTimeout, isSeeking, onPlaybackEvent,
            isInPip, mediaInfo, null
        )
    )
}

@OptIn(UnstableApi::class)
fun styleSubtitles(playerView: PlayerView) {
    // Leaves the view untouched when the `PlayerView` has no subtitle view.
    val view = playerView.subtitleView ?: return
    val metrics = view.context.resources.displayMetrics
    val screenWidth = metrics.widthPixels
    val screenHeight = metrics.heightPixels
    // Insets are 20% of the screen size, truncated by `toInt`. For example, a 1080×2400 screen
    // gives 216 px left and right and 480 px at the bottom, with no top padding.
    val horizontalPadding = (screenWidth * 0.20f).toInt()
    val verticalPadding = (screenHeight * 0.20f).toInt()
    view.setPadding(horizontalPadding, 0, horizontalPadding, verticalPadding)
    val sizeInSp = 24f
    // With embedded styles and embedded font sizes off, track cue styling cannot override this
    // fixed 24 sp size or the style set below.
    view.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, sizeInSp)
    view.setApplyEmbeddedStyles(false)
    view.setApplyEmbeddedFontSizes(false)
    // White bold text with a black outline, and transparent background and window colors.
    view.setStyle(
        CaptionStyleCompat(
            AndroidColor.WHITE,
            AndroidColor.TRANSPARENT,
            AndroidColor.TRANSPARENT,
            CaptionStyleCompat.EDGE_TYPE_OUTLINE,
            AndroidColor.BLACK,
            Typeface.DEFAULT_BOLD
        )
    )
}

@OptIn(UnstableApi::class)
fun setSubtitlesHidden(view: PlayerView, hidden: Boolean) {
    // Showing reapplies the full styling each time, so screen size and padding are read again.
    // Hiding uses `GONE`, so the subtitle view takes no layout space.
    if (!hidden) {
        styleSubtitles(view)
        view.subtitleView?.visibility = View.VISIBLE
    } else {
        view.subtitleView?.visibility = View.GONE
    }
}
