package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.b
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel

/** The feed's pages' remembered flags (visible, loading, rendered...). */
typealias ComposeDataHolder = MutableState<Boolean>

object ExploreItemFlags {
    fun isEnabled(flag: ComposeDataHolder): Boolean = flag.value
    fun setEnabled(flag: ComposeDataHolder, value: Boolean) {
        flag.value = value
    }

    fun setStarted(flag: ComposeDataHolder, value: Boolean) {
        flag.value = value
    }
}

/** The shared player ([PlaybackController], Media3's ExoPlayer) as the feed drives it; without one nothing plays. */
class ExplorePlayer(private val controller: PlaybackController?) {
    @get:JvmName("exoPlayer")
    val player: ExoPlayer get() = getPlayer()

    fun getPlayer(): ExoPlayer = checkNotNull(controller).getPlayer()

    fun isPlaying(): Boolean = controller?.isPlaying() == true

    fun handle(command: PlayerCommand) {
        controller?.handle(command)
    }

    fun pause() {
        if (isPlaying()) handle(PlayerCommand.Pause)
    }

    suspend fun play(id: String, url: String) {
        controller?.play(id, url, autoPlay = true, loop = false)
    }

    val events get() = controller?.eventFlow
}

/** The watch heartbeat of the feed's episodes (the app's heartbeat reporter). */
class HeartbeatManager(private val reporter: HeartbeatReporter?) {
    /** As the player's start of a heartbeat does: the watch time counts from here. */
    fun start(position: Int, contentId: String) {
        reporter?.startHeartbeat(position, contentId, null)
    }

    suspend fun beat(playbackPosition: Long, screenName: String) {
        reporter?.sendHeartbeat(playbackPosition, screenName)
    }
}

/** Whether the explore screen is on screen; with it, the positions the feed's episodes stopped at. */
class ScreenManager {
    class Positions {
        val positions = HashMap<String, Long>()
    }
}

class ShareService(private val shareHelper: ShareHelper?) {
    fun share(text: String, imageUrl: String, title: String?) {
        shareHelper?.share(text, title)
    }
}

class ClipboardHelper(private val context: Context?) {
    fun copy(label: String, text: String) {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager? ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}

/** The feed's analytics: each action with its show and where it happened. */
class ExploreAnalytics(private val viewModel: ExploreViewModel) {
    fun trackAction(show: ComposeModifier2, action: String, contentId: String, position: Int, source: String, isLiked: Boolean) {
        viewModel.trackEvent(
            "explore_$action",
            mapOf("drama_id" to show.id, "drama_name" to show.name, "content_id" to contentId, "pos_id" to position, "source" to source),
        )
    }
}

class ShareFailureAction(private val viewModel: ExploreViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showToast("Failed to get share details.")
    }
}

/** Moves the feed's pager (the screen passes its pager state). */
interface ExploreNavigator {
    suspend fun scrollToPage(page: Int)
}

/** Opens a show's episode screen, or moves the pager, as the view model asks. */
class SideEffectHandler(private val navController: b, private val navigator: ExploreNavigator) : FlowCollector<ExploreSideEffect> {
    override suspend fun emit(value: ExploreSideEffect) {
        when (value) {
            is ExploreSideEffect.NavigateToShow ->
                navController.navigate(Route.EpisodeGraph.EpisodeRouteScreen(showId = value.showId, sectionName = "Explore", source = "explore"))
            is ExploreSideEffect.ScrollToPage -> navigator.scrollToPage(value.page)
        }
    }
}
