// Stands in for Play Core's in-app update manager (com.google.android.play:app-update, not served here).
package com.google.android.play.core.appupdate

/**
 * No Play Store is reachable here: an update is offered only when the system property
 * [OFFERED_PROPERTY] is "true", and then it downloads at once ([UPDATE_BYTES] bytes); installing it
 * restarts nothing.
 */
class AppUpdateManager {
    val isUpdateOffered: Boolean get() = System.getProperty(OFFERED_PROPERTY) == "true"

    /** Installs a downloaded update; reports whether one was installed (never, here). */
    fun completeUpdate(): Boolean = false

    companion object {
        const val OFFERED_PROPERTY = "play.update.offered"
        const val UPDATE_BYTES = 4_000_000L
    }
}
