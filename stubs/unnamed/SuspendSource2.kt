// Stands in for the refresher that RefreshTriggerLambda calls (decompiled copy).
package unnamed

fun interface SuspendSource2 {
    suspend fun refresh()
}
