package unnamed

import java.util.UUID
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The analytics session: [track] starts a new one, which every later event carries. */
object AnalyticsSession : KoinComponent {
    private val analyticsManager: AnalyticsManager by inject()

    var sessionId: String? = null
        private set

    fun track() {
        val id = UUID.randomUUID().toString()
        sessionId = id
        analyticsManager.setUserProperties(mapOf("session_id" to id, "session_started_at" to System.currentTimeMillis()))
    }
}
