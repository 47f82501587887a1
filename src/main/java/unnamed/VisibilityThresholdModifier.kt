/*
 * Watches a node's layout region and fires onComplete once the overlap ratio exceeds threshold or
 * equals 1. The observer registered in onAttach feeds each region through sizeChangeListener into
 * checkVisibility. That method stores currentBounds, measures the overlap against pendingBounds or
 * the region's own span, and tracks changes in visible. On becoming visible, a zero delay disposes
 * the observer and fires at once; otherwise a delayed job is launched, and losing visibility
 * cancels it. While observedState is set, checks with no pending region are ignored.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Invokes [onComplete] once the visible fraction of the node passes [threshold]
 * or the node is fully visible; a non-zero [delayMillis] defers this to a launched job.
 *
 * @param threshold fraction of visibility required before [onComplete] is invoked
 */
class VisibilityThresholdModifier(
    var delayMillis: Long,
    var threshold: Float,
    var observedState: ObservedState?,
    var onComplete: () -> Unit,
) : MeasurePolicyBase(), ObservingModifier {
    var layoutObserver: LayoutObserver? = null
    var animationJob: Job? = null
    var visible = false
    var currentBounds: RegionKey? = null
    var pendingBounds: RegionKey? = null
    /**
     * threshold and pendingBounds are read on each call, so changes to them apply from the next
     * layout pass.
     */
    val sizeChangeListener: (RegionKey) -> Unit = { region ->
        checkVisibility(threshold, region, pendingBounds)
    }

    override fun onAttach() {
        // Disposing first keeps a second attach from leaving two observers registered.
        layoutObserver?.dispose()
        updateObserver()
        layoutObserver = ComposeFlags.observeLayout(this, sizeChangeListener)
    }

    override fun onDetach() {
        layoutObserver?.dispose()
    }

    override fun onReset() {
        // Cancelling the job and clearing visible lets a later check fire again.
        animationJob?.cancel()
        animationJob = null
        visible = false
        currentBounds = null
        if (pendingBounds != null) {
            pendingBounds = null
            currentBounds?.let {
                checkVisibility(threshold, it, null)
            }
        }
    }

    fun checkVisibility(
        threshold: Float,
        bounds: RegionKey,
        pending: RegionKey?,
    ) {
        // The region is stored before the early return so updateObserver can check the last one
        // again later.
        currentBounds = bounds
        if (pending == null &&
            observedState != null
        ) return

        // Corners are packed as two ints in one long: high 32 bits x, low 32 bits y.
        val intersection = if (pending != null) {
            bounds.overlapRatio(
                left = (pending.min shr 32).toInt(),
                top = pending.min.toInt(),
                right = (pending.max shr 32).toInt(),
                bottom = pending.max.toInt(),
            )
        } else {
            // With no pending region, the node is measured against its own span; a span of 300 by
            // 200 gives the rectangle 0,0,300,200.
            bounds.overlapRatio(
                left = 0,
                top = 0,
                right = (bounds.pairSpan shr 32).toInt(),
                bottom = bounds.pairSpan.toInt(),
            )
        }

        // With threshold 0.5, a ratio of 0.6 counts and 0.5 does not; threshold 1f still passes
        // through the == 1f case.
        val nowVisible = intersection > threshold || intersection == 1f

        // This acts only when not visible changes to visible, so steady visibility does not launch
        // again.
        if (nowVisible && !visible) {
            val delay = delayMillis
            if (delay == 0L) {
                // Disposing the observer stops further layout callbacks after onComplete has run.
                layoutObserver?.dispose()
                animationJob?.cancel()
                onComplete()
            } else {
                // Only one delayed job exists at a time, because any earlier one is cancelled
                // first.
                animationJob?.cancel()
                animationJob = nodeCoroutineScope().launch {
                    awaitDelayedVisibility(delay, this@VisibilityThresholdModifier)
                }
            }
        } else if (!nowVisible &&
            visible
        ) {
            // Leaving visibility before the delay ends cancels the pending job.
            animationJob?.cancel()
        }

        visible = nowVisible
    }

    fun updateObserver() {
        // With no observed state, the pending region is dropped and the last bounds are checked
        // again against their full span.
        if (observedState == null) {
            if (pendingBounds != null) {
                pendingBounds = null
                currentBounds?.let {
                    checkVisibility(threshold, it, null)
                }
            }
        } else {
            // onObservedChange calls back into updateObserver whenever the observed value changes.
            ObservationHelper.observe(this, changeObserver(this))
        }
    }

    override fun onObservedChange() {
        updateObserver()
    }
}
