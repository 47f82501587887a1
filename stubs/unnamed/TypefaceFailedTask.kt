// Stands in for the task that reports a failed typeface request to its callback (androidx.core copy).
package unnamed

class TypefaceFailedTask(
    private val dispatcher: FontResultDispatcher,
    private val callback: FontRequestCallback,
    private val reason: Int
) : Runnable {
    override fun run() = callback.onTypefaceRequestFailed(reason)
}
