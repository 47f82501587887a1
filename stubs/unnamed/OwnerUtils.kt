// Stands in for Compose's requireOwner and the Owner's shared draw scope under an invented name in decompiled copies (DelegatingDrawScope).
package unnamed

object OwnerUtils {
    interface Owner {
        fun getSharedDrawScope(): DelegatingDrawScope
    }

    @JvmStatic
    fun requireOwner(layoutNode: Coordinator.Layout): Owner =
        layoutNode.owner ?: throw IllegalStateException("LayoutNode should be attached to an owner")
}
