// Stands in for Compose foundation's scrollable modifier node and the types its element takes (decompiled copy).
package unnamed

typealias ScrollState = androidx.compose.foundation.ScrollState

/**
 * Empty here, unlike Compose's MutableInteractionSource, which has emit, tryEmit and an
 * interactions flow.
 */
interface MutableInteractionSource

/**
 * Empty here; Compose's BringIntoViewSpec has calculateScrollDistance.
 */
interface BringIntoViewSpec

class ScrollableNode(
    var state: ScrollState,
    var orientation: Orientation,
    var enabled: Boolean,
    var reverseScrolling: Boolean,
    var flingBehavior: FlingBehavior?,
    var interactionSource: MutableInteractionSource?,
    var bringIntoViewSpec: BringIntoViewSpec?,
    var useLocalOverscrollFactory: Boolean,
    var overscrollEffect: OverscrollEffect?,
) : BaseNode() {
    fun update(
        state: ScrollState,
        orientation: Orientation,
        useLocalOverscrollFactory: Boolean,
        enabled: Boolean,
        flingBehavior: FlingBehavior?,
        interactionSource: MutableInteractionSource?,
        bringIntoViewSpec: BringIntoViewSpec?,
        reverseScrolling: Boolean,
        overscrollEffect: OverscrollEffect?,
    ) {
        this.state = state
        this.orientation = orientation
        this.useLocalOverscrollFactory = useLocalOverscrollFactory
        this.enabled = enabled
        this.flingBehavior = flingBehavior
        this.interactionSource = interactionSource
        this.bringIntoViewSpec = bringIntoViewSpec
        this.reverseScrolling = reverseScrolling
        this.overscrollEffect = overscrollEffect
    }
}
