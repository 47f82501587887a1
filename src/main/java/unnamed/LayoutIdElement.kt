/*
 * Modifier element that carries a layout id. Equality and hash use only layoutId, so elements with
 * equal ids compare equal, and update copies the id onto an existing node instead of creating a
 * new one.
 */
package unnamed

private class LayoutIdElement(
    val layoutId: Any,
) : ModifierNodeElement<LayoutIdNode>() {
    override fun create(): LayoutIdNode = LayoutIdNode(layoutId)

    override fun update(node: LayoutIdNode) {
        node.layoutId = layoutId
    }

    override fun hashCode(): Int = layoutId.hashCode()

    override fun equals(other: Any?): Boolean {
        val otherModifierElement = other as? LayoutIdElement ?: return false
        return layoutId == otherModifierElement.layoutId
    }

    override fun toString(): String = "LayoutIdElement(layoutId=$layoutId)"
}
