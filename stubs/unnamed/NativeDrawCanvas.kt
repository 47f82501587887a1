// Stands in for Compose's AndroidCanvas (a Canvas backed by android.graphics.Canvas) under an invented name.
package unnamed

import android.graphics.Canvas

class NativeDrawCanvas(@JvmField var nativeCanvas: Canvas = CanvasUtils.scratchCanvas) : DrawCanvas {
    override fun save(): Int = nativeCanvas.save()

    override fun restore() = nativeCanvas.restore()

    override fun drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float, paint: android.graphics.Paint) =
        nativeCanvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint)
}
