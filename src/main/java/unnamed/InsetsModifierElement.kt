/*
 * Modifier element holding insets for an InsetsNode. update writes to the node and calls
 * onInsetsChanged only when the insets differ, so equal insets cause no work. Equality and hash
 * ignore inspectorInfo.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1

private class InsetsModifierElement(
    val insets: InsetsSpec,
    val inspectorInfo: Function1<InspectorData, Unit>,
) : ModifierNodeElement<InsetsNode>() {
    override fun create(): InsetsNode = InsetsNode(insets)

    override fun update(node: InsetsNode) {
        val current = node.insets
        if (insets != current) {
            node.insets = insets
            node.onInsetsChanged()
        }
    }

    override fun hashCode(): Int = insets.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val other = other as? InsetsModifierElement ?: return false
        return other.insets == insets
    }
}
