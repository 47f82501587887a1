// Stands in for Compose's Canvas under an invented name in decompiled copies.
package unnamed

interface DrawCanvas {
    fun save(): Int

    fun restore()

    fun drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float, paint: android.graphics.Paint)
}
