// Stands in for Play Core's in-app update manager (com.google.android.play:app-update, not served here).
package com.google.android.play.core.appupdate

/** No Play Store is reachable here, so no update is ever downloaded and there is nothing to install. */
class AppUpdateManager {
    /** Installs a downloaded update; reports whether one was installed (never, here). */
    fun completeUpdate(): Boolean = false
}
