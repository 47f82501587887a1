// Stands in for the refresher that RefreshTriggerLambda calls (decompiled copy).
package unnamed

fun interface SuspendSource2 {
    suspend fun refresh()

    /** The same refresh, under the name SuspendingCollectTask calls. */
    suspend fun execute() = refresh()
}
