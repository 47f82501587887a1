// Stands in for Compose's NodeCoordinator (a Density with measured size, layout node, tail and wrapped) under an invented name in decompiled copies (DelegatingDrawScope).
package unnamed

import androidx.compose.ui.unit.Density

abstract class Coordinator(density: Float, fontScale: Float, @JvmField val layoutNode: Layout) : Density(density, fontScale) {
    /** The measured IntSize (ints in the high and low 32 bits). */
    @JvmField
    var measuredSize = 0L

    @JvmField
    var wrapped: Coordinator? = null

    /** The last node of this coordinator's chain. */
    abstract fun tail(): ChainNode

    /** Draws the tail if it is a draw node, else the wrapped coordinator. */
    open fun draw(canvas: DrawCanvas, layer: DrawLayer?) {
        val tail = tail()
        if (tail is DrawNode) {
            OwnerUtils.requireOwner(layoutNode).getSharedDrawScope()
                .drawInLayer(canvas, SizeUtils.toSize(measuredSize), this, tail, layer)
        } else {
            wrapped?.draw(canvas, layer)
        }
    }

    /** Compose's LayoutNode: its layout direction and owner. */
    class Layout(@JvmField var layoutDirection: LayoutDir, @JvmField var owner: OwnerUtils.Owner?)
}
