/*
 * Compose modifier element that creates an InteractionSourceNode and, on update, passes the
 * current interactionSource to the existing node. Equality and hash depend only on
 * interactionSource, which decides whether Compose reuses a node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class InteractionSourceElement(
    val interactionSource: ks6?
) : ModifierNodeElement<InteractionSourceNode>() {

    override fun create(): InteractionSourceNode = InteractionSourceNode(interactionSource = interactionSource)

    override fun update(node: InteractionSourceNode) {
        node.update(interactionSource = interactionSource)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InteractionSourceElement) return false

        if (interactionSource != other.interactionSource) return false

        return true
    }

    /**
     * A null source hashes to 0, consistent with equals treating two null sources as equal.
     */
    override fun hashCode(): Int = interactionSource?.hashCode() ?: 0
}
