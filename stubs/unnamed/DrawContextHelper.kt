// Stands in for Compose's withTransform epilogue (restore the canvas and the size) under an invented name.
package unnamed

object DrawContextHelper {
    @JvmStatic
    fun restore(context: ScopeDrawContext, previousSize: Long) {
        context.getCanvas().nativeCanvas.restore()
        context.setSize(previousSize)
    }
}
