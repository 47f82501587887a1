// Stands in for a task or layout node that a comparator orders by priority and an Android view holder wraps (an invented name in a decompiled copy).
package unnamed

interface CancellableTask {
    /** The order among tasks; lower runs first. */
    val priority: Int get() = 0

    /** The node's subcompositions, once a SubcomposeLayout attached them. */
    var subcomposeState: SubcompositionState?

    /** Gives the node the measure policy that runs a subcomposition's measure block. */
    fun postTask(task: SubcomposeComposeTask)

    fun requestRemeasure(forceRequest: Boolean)

    companion object {
        /** Asks [node] to be measured again ([mask]: the defaults mask of the compiled call). */
        fun requestLayout(node: CancellableTask, forceRequest: Boolean, mask: Int) = node.requestRemeasure(forceRequest)
    }
}
