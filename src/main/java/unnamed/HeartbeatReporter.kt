/*
 * Holds the content id, episode position and session id for one playback, and posts heartbeats
 * that report the whole seconds elapsed since the last mark. startHeartbeat must run first,
 * because sendHeartbeat returns early while contentId, position or startMark is null. Each
 * heartbeat that gets past its checks resets the mark, so each report covers only the interval
 * since the previous one. If no session id is passed in, a session load is launched on the IO
 * scope, which is created lazily.
 */
package unnamed

import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import story.tv.drama.reels.core.feature.analytics.domain.usecase.PostHeartbeatUseCase
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager

class HeartbeatReporter(
    val postHeartbeat: PostHeartbeatUseCase,
    val dataStore: DataStoreManager,
    val sessionProvider: AuthRepository,
) {
    var startMark: TimeSource.Monotonic.ValueTimeMark? = null
    var contentId: String? = null
    var position: Int? = null
    var sessionId: String? = null
    val scope = lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }

    fun startHeartbeat(
        position: Int,
        contentId: String,
        sessionId: String?,
    ) {
        this.contentId = contentId
        this.position = position
        this.sessionId = sessionId
        startMark = TimeSource.Monotonic.markNow()
        if (sessionId == null) {
            (scope.value as CoroutineScope).launch { loadSession(this@HeartbeatReporter) }
        }
    }

    suspend fun sendHeartbeat(
        playbackPosition: Long,
        screenName: String,
    ) {
        val id = contentId ?: return
        val pos = position ?: return
        val start = startMark ?: return

        // The fraction is dropped, so a call 1.9 s after the mark gives 1, and one under a second
        // gives 0.
        val duration = start.elapsedNow().toLong(DurationUnit.SECONDS)
        // Skipped calls leave startMark alone, so the next interval still counts from the older
        // mark.
        if (duration <= 0L || playbackPosition == 0L) return

        // The mark is reset before the post, so the next interval starts now whatever the post
        // returns.
        startMark = TimeSource.Monotonic.markNow()

        val resolution = dataStore.getData(
            DataStoreKey.RESOLUTION_TYPE,
        ).ifEmpty { DataStoreKey.RESOLUTION_TYPE.defaultValue }

        val params = HeartbeatParams(
            contentId = id,
            episodeNo = pos.toString(),
            position = playbackPosition / 1000,
            duration = duration,
            sessionId = sessionId.toString(),
            screen = screenName,
            speed = (sessionProvider as PlayerEventsImpl).speed.value.name,
            resolution = resolution,
        )

        params.toString()

        postHeartbeat(params).collectLatest(HeartbeatResultCollector())
    }
}
