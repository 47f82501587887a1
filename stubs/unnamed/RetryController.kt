// Stands in for a controller with a refresher (an invented name in a decompiled copy).
package unnamed

interface RetryController {
    val refresher: Refresher

    fun interface Refresher {
        suspend fun refresh()
    }
}
