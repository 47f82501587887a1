// Stands in for the watcher of a node's parent layout (decompiled copy).
package unnamed

object LayoutWatcher {
    /** Runs [onChange] now, reading the parent's state (observation is not tracked headless). */
    fun watch(node: Any, onChange: () -> Unit) = onChange()
}
