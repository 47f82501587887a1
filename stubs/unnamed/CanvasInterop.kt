// Stands in for Compose's nativeCanvas accessor under an invented name.
package unnamed

import android.graphics.Canvas

object CanvasInterop {
    @JvmStatic
    fun toNativeCanvas(canvas: NativeDrawCanvas): Canvas = canvas.nativeCanvas
}
