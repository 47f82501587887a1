/*
 * Suspending wrapper whose run just awaits the source's execute call.
 */
package unnamed

class SuspendingCollectTask(
    private val source: SuspendSource2,
) {
    suspend fun run() {
        source.execute()
    }
}
