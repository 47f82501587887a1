// Stands in for Firebase Sessions' (internal) SettingsProvider: the session settings one source supplies, null when unset.
package unnamed

import kotlin.time.Duration

internal interface SessionConfigSource {
    val sessionsEnabled: Boolean?
    val sessionTimeout: Duration?
    val samplingRate: Double?

    suspend fun refreshSettings()
}
