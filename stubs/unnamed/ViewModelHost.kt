// Stands in for a view model that resumes a stored target with its argument, and for a graphics layer's owner (one invented name in decompiled copies).
package unnamed

interface ViewModelHost {
    val resumeTarget: Any?
    val resumeArgument: Any?

    fun resume(target: Any, argument: Any?)

    /** As a layer's owner: the shape and clip last applied, whether its block ran once, and its node. */
    var lastShape: androidx.compose.ui.graphics.Shape?
    var lastClip: Boolean
    var initialized: Boolean
    val node: LayerOwnerNode

    companion object {
        /** The one layer scope the owners' blocks run on. */
        @JvmField
        val sharedScope: LayerScope = LayerScopeImpl(object : LayerScopeImpl.Density {
            override val density = 1f
        })
    }
}

/** A node whose graphics layer can be redrawn. */
interface LayerOwnerNode {
    fun invalidateLayer()
}
