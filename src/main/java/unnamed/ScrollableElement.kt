/*
 * Describes a scrollable modifier through nine settings. create builds a ScrollableNode from them,
 * and update pushes them into an existing node. equals and hashCode cover the same nine fields, so
 * elements built from the same arguments compare equal.
 */
package unnamed

private class ScrollableElement(
    private val state: ScrollState,
    private val orientation: Orientation,
    private val enabled: Boolean,
    private val reverseScrolling: Boolean,
    private val flingBehavior: FlingBehavior?,
    private val interactionSource: MutableInteractionSource?,
    private val bringIntoViewSpec: BringIntoViewSpec?,
    private val useLocalOverscrollFactory: Boolean,
    private val overscrollEffect: OverscrollEffect?,
) : ModifierNodeElement<ScrollableNode>() {
    override fun create(): ScrollableNode {
        return ScrollableNode(
            state,
            orientation,
            enabled,
            reverseScrolling,
            flingBehavior,
            interactionSource,
            bringIntoViewSpec,
            useLocalOverscrollFactory,
            overscrollEffect,
        )
    }

    /**
     * The argument order differs from create's: useLocalOverscrollFactory comes third and
     * reverseScrolling eighth, so a new setting must follow node.update's signature, not the
     * constructor's.
     */
    override fun update(node: ScrollableNode) {
        node.update(
            state,
            orientation,
            useLocalOverscrollFactory,
            enabled,
            flingBehavior,
            interactionSource,
            bringIntoViewSpec,
            reverseScrolling,
            overscrollEffect,
        )
    }

    override fun hashCode(): Int {
        // Combines the fields with the usual multiply-by-31 step, and a null setting adds 0. A
        // field added to equals must be added here too, so that equal elements keep equal hashes.
        var result = state.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + reverseScrolling.hashCode()
        result = 31 * result + (flingBehavior?.hashCode() ?: 0)
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        result = 31 * result + (bringIntoViewSpec?.hashCode() ?: 0)
        result = 31 * result + useLocalOverscrollFactory.hashCode()
        result = 31 * result + (overscrollEffect?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects other types before reading their fields; nullable settings count as equal when
        // both are null.
        if (other !is ScrollableElement) return false

        if (state != other.state) return false
        if (orientation != other.orientation) return false
        if (enabled != other.enabled) return false
        if (reverseScrolling != other.reverseScrolling) return false
        if (flingBehavior != other.flingBehavior) return false
        if (interactionSource != other.interactionSource) return false
        if (bringIntoViewSpec != other.bringIntoViewSpec) return false
        if (useLocalOverscrollFactory != other.useLocalOverscrollFactory) return false
        if (overscrollEffect != other.overscrollEffect) return false

        return true
    }
}
