// Stands in for Compose UI's inlined Layout/Box emission helpers (key-hash update, semantics, popup position, overlay policy) under invented names in decompiled copies.
package unnamed

import androidx.compose.ui.Modifier

/** Composes [content] into the node just started, then ends that node. */
internal fun composeNodeContent(changed: Int, content: Any?, composer: Composer, endNode: Boolean) {
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Composer, Int, Any?>).invoke(composer, changed)
    if (endNode) composer.endNode()
}

object ListFormatter {
    /** Remembers [keyHash] and sets it on the current node with [op]. */
    @JvmStatic
    fun updateKey(keyHash: Int, composer: Composer, value: Int, op: Any?) {
        composer.updateRememberedValue(keyHash)
        NodeOps.apply(composer, value, op)
    }
}

/** semantics {} with nothing in it. */
object EmptySemanticsBlock {
    @JvmField
    val instance: (Any?) -> Unit = { }
}

object SemanticsModifiers {
    /** Modifier.semantics(mergeDescendants, properties). */
    @JvmStatic
    fun semantics(modifier: Any?, mergeDescendants: Boolean, properties: (Any?) -> Unit): ComposeModifier =
        (modifier as? Modifier ?: Modifier).with("semantics", mergeDescendants, properties)
}

/** onGloballyPositioned for a popup: hands the parent's coordinates to [host]. */
class PopupPositionCallback(private val host: PopupLayoutHost) : (Any?) -> Unit {
    override fun invoke(coordinates: Any?) = host.updateParentLayoutCoordinates(coordinates)
}

/** The popup content's measure policy. */
object OverlayMeasurePolicy {
    @JvmField
    val instance = androidx.compose.ui.node.LayoutPolicy("Popup")
}

/** A policy that a layout is given, as the decompiled Kotlin copies name it: a node's measure policy or a SubcomposeLayout's slot-reuse policy. */
interface LayoutPolicy
