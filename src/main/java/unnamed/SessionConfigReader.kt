/*
 * Reads session settings once from the app's manifest meta-data. Each property returns null when
 * its key is absent, so callers can tell "not set" apart from a real value. Nothing is fetched
 * remotely, so refreshSettings has no work to do.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * A [SessionConfigSource] that sources Firebase configuration from the app's manifest file.
 */
internal class SessionConfigReader(context: Context) : SessionConfigSource {
  private val metaData: Bundle

  /**
   * A missing meta-data bundle is replaced by Bundle.EMPTY, so the getters need no null checks and
   * simply report every key as absent.
   */
  init {
    metaData = context.getPackageManager().getApplicationInfo(
        context.getPackageName(),
        PackageManager.GET_META_DATA
    )
        .metaData ?: Bundle.EMPTY
  }

  override val sessionsEnabled: Boolean?
    get() = if (metaData.containsKey(FIREBASE_SESSIONS_ENABLED)) {
      // containsKey is checked first because getBoolean returns false for a missing key, which
      // would hide the absent case.
      metaData.getBoolean(FIREBASE_SESSIONS_ENABLED)
    } else {
      null
    }

  override val sessionTimeout: Duration?
    get() = if (metaData.containsKey(FIREBASE_SESSIONS_TIMEOUT)) {
      // The stored value is whole seconds; for example, 1800 gives a 30-minute Duration.
      metaData.getInt(FIREBASE_SESSIONS_TIMEOUT).toDuration(DurationUnit.SECONDS)
    } else {
      null
    }

  override val samplingRate: Double?
    get() = if (metaData.containsKey(FIREBASE_SESSIONS_SAMPLING_RATE)) {
      metaData.getDouble(FIREBASE_SESSIONS_SAMPLING_RATE)
    } else {
      null
    }

  override suspend fun refreshSettings() {
  }

  private companion object {
    private const val FIREBASE_SESSIONS_ENABLED: String = "firebase_sessions_enabled"
    private const val FIREBASE_SESSIONS_TIMEOUT: String =
      "firebase_sessions_sessions_restart_timeout"
    private const val FIREBASE_SESSIONS_SAMPLING_RATE: String =
      "firebase_sessions_sampling_rate"
  }
}
