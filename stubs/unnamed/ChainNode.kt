// Stands in for Compose's Modifier.Node as a chain entry (kind bits, child, coordinator) under an invented name in decompiled copies (DelegatingDrawScope).
package unnamed

abstract class ChainNode {
    /** The node itself (Compose's Modifier.Node.node). */
    val node: ChainNode get() = this

    @JvmField
    var child: ChainNode? = null

    /** Kind bits: 2 layout, 4 draw. */
    @JvmField
    var kindSet = 0

    @JvmField
    var aggregateChildKindSet = 0

    @JvmField
    var coordinator: Coordinator? = null
}
