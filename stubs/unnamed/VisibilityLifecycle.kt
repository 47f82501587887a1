// Stands in for the observe/stop/reset lifecycle of a VisibilityTracker (decompiled copy).
package unnamed

interface VisibilityLifecycle {
    fun startObserving()
    fun onStop()
    fun onReset()
}
