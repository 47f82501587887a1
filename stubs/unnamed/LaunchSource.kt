// Stands in for the two jobs that DeferredLaunchTask launches (decompiled copy).
package unnamed

interface LaunchSource {
    suspend fun launchPrimary()
    suspend fun launchSecondary()
}

/** Runs the primary job and reports how it ended. */
suspend fun PrimaryLaunchAction(source: LaunchSource, callback: (Throwable?) -> Unit) =
    callback(runCatching { source.launchPrimary() }.exceptionOrNull())

/** Runs the secondary job and reports how it ended. */
suspend fun SecondaryLaunchAction(source: LaunchSource, callback: (Throwable?) -> Unit) =
    callback(runCatching { source.launchSecondary() }.exceptionOrNull())
