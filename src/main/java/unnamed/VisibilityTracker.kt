/*
 * Decides whether a measured region is visible enough and reports changes through
 * onVisibilityChanged, optionally after a delay. Each child region arrives through observer, which
 * pairs it with the parent bounds from source and calls updateVisibility. That method computes an
 * overlap ratio, compares it with threshold, and either notifies at once or schedules a delayed
 * job. isVisible holds the latest computed state and hasNotified holds the last reported one, so
 * the callback fires only when they differ.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class VisibilityTracker(
    var delayMs: Long,
    var threshold: Float,
    var source: StateSource?,
    var onVisibilityChanged: (Boolean) -> Unit
) : MeasurePolicyBase(), VisibilityLifecycle, Invalidatable {

    var subscription: Subscription? = null
    var job: Job? = null
    var isVisible = false
    var hasNotified = false
    var childSize: RegionKey? = null
    var parentSize: RegionKey? = null
    /**
     * With no source, parentSize becomes null, and updateVisibility then measures the child
     * against its own span.
     */
    val observer: (RegionKey) -> Unit = { regionKey ->
        val parent = source
        val parentSize = if (parent != null) {
            parent.state.value
        } else {
            null
        }

        this.parentSize = parentSize
        updateVisibility(threshold, regionKey, parentSize)
    }

    override fun startObserving() {
        val layoutState = subscription
        if (layoutState != null) {
            layoutState.unsubscribe()
        }

        // Any earlier subscription is dropped first, so only one observer stays registered.
        subscription = BooleanValueFactory.observe(this, observer)
        attachOrDetach()
    }

    override fun onStop() {
        val layoutState = subscription
        if (layoutState != null) {
            layoutState.unsubscribe()
        }

        cancelPending()
    }

    override fun onReset() {
        cancelPending()
        val job = job
        if (job != null) {
            job.cancel()
        }

        this.job = null
        isVisible = false
        childSize = null
        parentSize = null
    }

    fun updateVisibility(
        threshold: Float,
        childSize: RegionKey,
        parentSize: RegionKey?
    ) {
        this.childSize = childSize
        // A source exists but has no bounds yet, so the child region is stored and visibility
        // stays unchanged until bounds arrive.
        if (parentSize == null && source != null) {
            return
        }

        // Packed longs: the high 32 bits hold the first coordinate, the low 32 bits the second
        val ratio = if (parentSize != null) {
            val min = parentSize.min
            val max = parentSize.max
            childSize.overlapRatio(
                (min shr 32).toInt(),
                min.toInt(),
                (max shr 32).toInt(),
                max.toInt()
            )
        } else {
            // Without a source, the child is measured against a rectangle from the origin to its
            // own pairSpan.
            val pairSpan = childSize.pairSpan
            childSize.overlapRatio(
                0,
                0,
                (pairSpan shr 32).toInt(),
                pairSpan.toInt()
            )
        }

        // The equality check lets a fully covered region count as visible even when threshold is 1
        // or more, e.g. threshold 1.0 and ratio 1.0.
        val isVisible = ratio > threshold || ratio == 1.0f
        // An unchanged state returns early, which keeps any pending delayed job alive.
        if (isVisible == this.isVisible) {
            return
        }

        this.isVisible = isVisible
        val job = job
        if (job != null) {
            job.cancel()
        }
        this.job = null

        // If the region becomes visible and then hides again before the delayed job runs,
        // isVisible is false and hasNotified is still false, so cancelling the job is enough and
        // nothing is sent.
        if (isVisible != hasNotified) {
            // Only becoming visible is delayed, and hiding is reported at once.
            if (isVisible && delayMs > 0) {
                val launch = coroutineScope().launch {
                    delay(delayMs)
                    notifyVisibility()
                }
                this.job = launch
            } else {
                notifyVisibility()
            }
        }
    }

    fun cancelPending() {
        val job = job
        if (job != null) {
            job.cancel()
        }

        this.job = null
        // Forces the state to hidden and reports false only if true had been reported.
        isVisible = false
        if (hasNotified) {
            notifyVisibility()
        }
    }

    fun notifyVisibility() {
        val job = job
        if (job != null) {
            job.cancel()
        }

        this.job = null
        onVisibilityChanged(isVisible)
        // notifyVisibility always invokes the callback, and hasNotified then follows the value
        // just sent.
        hasNotified = isVisible
    }

    fun attachOrDetach() {
        // Without a source, remembered parent bounds are cleared and the stored child region is
        // re-evaluated against its own span. With a source, a ParentBoundsObserver is registered
        // on this tracker.
        if (source == null) {
            if (parentSize != null) {
                parentSize = null
                val parentSize = childSize
                if (parentSize != null) {
                    updateVisibility(threshold, parentSize, null)
                }
            }
            return
        }

        LayoutWatcher.watch(this, ParentBoundsObserver(this))
    }

    override fun onInvalidated() {
        attachOrDetach()
    }
}
