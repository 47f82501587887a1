// Stands in for Compose's ScrollableElement (state, orientation, enabled, reverse, interaction source) under an invented name.
package unnamed

class FlowElement(
    val state: SystemBridge,
    val orientation: Orientation,
    val overscrollEffect: Any?,
    val enabled: Boolean,
    val reverseDirection: Boolean,
    val flingBehavior: Any?,
    val interactionSource: SourceHandle?,
    val bringIntoViewSpec: Any?
) : CipherAlgorithm
