/*
 * Turns shows seen on the home tab into batched impression events: onShown dedupes (section id,
 * show id) pairs and opens a timed batch; send snapshots it and maps each entry to a request
 * enriched with user state, device id and app version. reported, pending and flush are shared with
 * the IO coroutine, so each access to them runs under synchronized(this).
 */
package story.tv.drama.reels.feature.hometab.presentation

import android.content.Context
import android.provider.Settings
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.analytics.data.model.DramaImpressionRequestDto
import story.tv.drama.reels.core.feature.analytics.domain.usecase.ImpressionEventUseCase
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import unnamed.ComposeModifier2

/**
 * The shows that the home sections bring into view, sent as drama impressions: each show once per section while the
 * app runs, gathered for [BATCH_MS] after the first of a batch and posted together. A failed post is only logged.
 */
class DramaImpressions(
    private val impressionEvent: ImpressionEventUseCase,
    private val dataStore: DataStoreManager,
    private val context: Context,
) {
    private class Shown(val section: HomeSection, val show: ComposeModifier2, val position: Int, val at: Long)

    /**
     * SupervisorJob keeps one failing send from cancelling the scope, so later batches still
     * launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Pairs are marked when queued, not when sent.
     */
    private val reported = HashSet<Pair<String, String>>()
    private val pending = ArrayList<Shown>()
    private var flush: Job? = null

    fun onShown(section: HomeSection, show: ComposeModifier2, position: Int) {
        val at = System.currentTimeMillis()
        synchronized(this) {
            // add returns false for a pair already seen, ending the call before anything is
            // queued.
            if (!reported.add(section.id to show.id)) return
            pending += Shown(section, show, position, at)
            // Only the first show of a batch starts the timer: shows at 0 ms and 1500 ms both go
            // out in the send at 2000 ms.
            if (flush == null) flush = scope.launch { delay(BATCH_MS); send() }
        }
    }

    private suspend fun send() {
        val batch = synchronized(this) {
            // Cleared together with the snapshot, so a show arriving during this send starts a new
            // timer instead of sitting unsent.
            flush = null
            pending.toList().also { pending.clear() }
        }
        val stored = dataStore.getData(DataStoreKey.USER_STATE)
        // An unknown or missing stored value becomes UNDEFINED, and the enum's name is what gets
        // sent.
        val userState = (UserState.entries.firstOrNull { it.value == stored } ?: UserState.UNDEFINED).name
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        val versionCode = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toString()
        val impressions = batch.map {
            // sectionId falls back to the section's own id, and posId is the caller's position as
            // text.
            DramaImpressionRequestDto(
                deviceId = deviceId,
                appVersionCode = versionCode,
                userState = userState,
                sectionName = it.section.config.text.orEmpty(),
                dramaId = it.show.id,
                dramaName = it.show.name,
                primaryGenre = it.show.genre?.primary.orEmpty(),
                genreAppTag = it.show.genre?.tags?.joinToString(",").orEmpty(),
                posId = it.position.toString(),
                sectionId = it.section.config.sectionId ?: it.section.id,
                timestamp = it.at,
            )
        }
        impressionEvent(impressions).collect { result ->
            result.exceptionOrNull()?.let { Log.w("Impressions", "${impressions.size} impressions not sent: ${it.message}") }
        }
    }

    private companion object {
        const val BATCH_MS = 2_000L
    }
}
