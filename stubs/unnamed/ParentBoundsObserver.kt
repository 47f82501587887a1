// Stands in for the observer that re-reads the parent's bounds for a VisibilityTracker (decompiled copy).
package unnamed

internal class ParentBoundsObserver(private val tracker: VisibilityTracker) : () -> Unit {
    override fun invoke() {
        val parentSize = tracker.source?.state?.value
        tracker.parentSize = parentSize
        tracker.childSize?.let { tracker.updateVisibility(tracker.threshold, it, parentSize) }
    }
}
