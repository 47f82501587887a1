// Stands in for Compose's Painter (intrinsic size packed, draw into a scope) under an invented name.
package unnamed

abstract class PainterBase {
    abstract fun packedDimensions(): Long

    abstract fun drawContent(scope: DrawingScope)
}
