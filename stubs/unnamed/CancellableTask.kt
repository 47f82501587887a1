// Stands in for a task or layout node that a comparator orders by priority and an Android view holder wraps (an invented name in a decompiled copy).
package unnamed

interface CancellableTask {
    /** The order among tasks; lower runs first. */
    val priority: Int get() = 0
}
