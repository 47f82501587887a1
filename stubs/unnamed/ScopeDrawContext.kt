// Stands in for Compose's DrawContext (canvas, size and transform) under an invented name.
package unnamed

import android.graphics.Matrix

class ScopeDrawContext(private val canvas: NativeDrawCanvas, private var size: Long) {
    @JvmField
    val transform = Transform(canvas)

    fun getCanvas(): NativeDrawCanvas = canvas

    fun getSize(): Long = size

    fun setSize(newSize: Long) {
        size = newSize
    }

    /** Compose's DrawTransform: scales the canvas about a pivot (packed x and y). */
    class Transform(private val canvas: NativeDrawCanvas) {
        fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
            val matrix = Matrix()
            matrix.setScale(scaleX, scaleY, Float.fromBits((pivot shr 32).toInt()), Float.fromBits(pivot.toInt()))
            canvas.nativeCanvas.concat(matrix)
        }
    }
}
