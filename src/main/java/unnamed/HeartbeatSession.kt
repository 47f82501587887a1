package unnamed

import android.util.Log
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey

/** Takes the stored session id when the player started the heartbeat without one. */
suspend fun loadSession(reporter: HeartbeatReporter) {
    reporter.sessionId = reporter.dataStore.getData(DataStoreKey.SESSION_ID).toString()
}

/** Heartbeats are fire-and-forget: a failed one is only logged, the next one goes out anyway. */
class HeartbeatResultCollector : suspend (Result<Unit>) -> Unit {
    override suspend fun invoke(value: Result<Unit>) {
        value.exceptionOrNull()?.let { Log.w("Heartbeat", "heartbeat not sent: ${it.message}") }
    }
}

/** The Koin module builds the heartbeat reporter under this name. */
typealias HeartbeatWorker = HeartbeatReporter
