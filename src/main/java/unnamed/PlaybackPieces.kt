package unnamed

import android.content.Context
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import kotlinx.coroutines.CoroutineScope

// The app's player (PlaybackController) takes these.

typealias PlayerContext = Context

/** The experiments the player reads (the data-saver variant) through [ExperimentsManager.client]. */
typealias ExperimentGateway = ExperimentsManager

/** Applies the allowed video heights to the player's track selection. */
class TrackSelectionConfigurator {
    /** Tracks taller than [kind] are not chosen; none below [base] unless [kind] is lower still. */
    fun applyResolution(trackSelector: DefaultTrackSelector, base: KindState, kind: KindState) {
        trackSelector.parameters = trackSelector.buildUponParameters()
            .setMaxVideoSize(Int.MAX_VALUE, kind.maxHeight)
            .setMinVideoSize(0, minOf(base.maxHeight, kind.maxHeight))
            .build()
    }
}

/** Resolves the stream type of each url ahead of playback and keeps it with the player's store. */
class PreloadTask(private val reels: ReelsNavigator, private val urls: ArrayList<String>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        urls.forEach { url -> reels.preloaded[url] = reels.mimeTypeFor(url) }
    }
}
