// Stands in for Compose's SubcomposeLayout internals (LayoutNodeSubcompositionsState, its slot-reuse policies and measure policy) under the names SubcomposeLayoutHolder uses.
package unnamed

import androidx.compose.runtime.CompositionContext

annotation class ObsoleteApi

/** A SubcomposeLayout's slot-reuse policy: it keeps up to [count] unused slots for reuse. */
class CountLayoutPolicy(val count: Int) : LayoutPolicy

object LayoutPolicies {
    /** Keeps no slots for reuse. */
    val Default: LayoutPolicy = CountLayoutPolicy(0)
}

typealias SubcomposeComposition = CompositionContext

/** The subcompositions of one SubcomposeLayout [node]: the slots of the current pass and those kept for reuse. */
class SubcompositionState(val node: CancellableTask, var policy: LayoutPolicy) {
    var composition: SubcomposeComposition? = null
    val activeSlots = ArrayList<Any?>()
    val reusableSlots = ArrayList<Any?>()

    /** What the node reports when asked for intrinsic sizes, which subcomposed content can't give. */
    val key = "Intrinsic measurements of SubcomposeLayout are not supported"

    /** Drops the reusable slots beyond what the policy keeps. */
    fun reset() {
        val keep = (policy as? CountLayoutPolicy)?.count ?: 0
        while (reusableSlots.size > keep) reusableSlots.removeAt(0)
    }

    /** Marks every active slot reusable ([withApply]: also deactivate their compositions, which the headless runtime doesn't hold). */
    fun invalidate(withApply: Boolean) {
        reusableSlots.addAll(activeSlots)
        activeSlots.clear()
    }
}

/** The measure policy a SubcomposeLayout node gets: it runs [block] in the node's subcompositions. */
class SubcomposeComposeTask(val state: SubcompositionState, val block: Function2<*, *, *>, val intrinsicsMessage: String)
