// Stands in for Compose's AndroidCanvas (a Canvas backed by android.graphics.Canvas) under an invented name.
package unnamed

import android.graphics.Canvas

class NativeDrawCanvas(@JvmField var nativeCanvas: Canvas = CanvasUtils.scratchCanvas) : DrawCanvas {
    fun save(): Int = nativeCanvas.save()
}
