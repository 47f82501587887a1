// Stands in for a layer's draw parameters (an invented name in a decompiled copy).
package unnamed

class DrawParams(
    val scale: Float,
    val scaleY: Float,
    val alpha: Float,
    val translationX: Float,
    val translationY: Float,
)
