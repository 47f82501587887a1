// Stands in for Compose's DrawContext (canvas, size and transform) under an invented name.
package unnamed

import android.graphics.Matrix

open class ScopeDrawContext(private var canvas: NativeDrawCanvas, private var size: Long) {
    @JvmField
    val transform = Transform(this)

    fun getCanvas(): NativeDrawCanvas = canvas

    /** Draws onto [newCanvas] from now on (every canvas in the build is a NativeDrawCanvas). */
    open fun setCanvas(newCanvas: DrawCanvas) {
        canvas = newCanvas as NativeDrawCanvas
    }

    fun getSize(): Long = size

    open fun setSize(newSize: Long) {
        size = newSize
    }

    /** Compose's DrawTransform: scales the canvas about a pivot (packed x and y). */
    class Transform(private val context: ScopeDrawContext) {
        fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
            val matrix = Matrix()
            matrix.setScale(scaleX, scaleY, Float.fromBits((pivot shr 32).toInt()), Float.fromBits(pivot.toInt()))
            context.getCanvas().nativeCanvas.concat(matrix)
        }
    }
}
