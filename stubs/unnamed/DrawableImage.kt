// Stands in for an image drawn by a DrawSizedPainter (its size and how it draws on a Canvas).
package unnamed

import android.graphics.Canvas

interface DrawableImage {
    fun getWidth(): Int
    fun getHeight(): Int
    fun draw(canvas: Canvas)
}
