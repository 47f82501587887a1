// Stands in for Compose UI graphics: Color, ImageBitmap, Shape, Brush, ColorFilter, graphicsLayer (recorded only).
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.RecordedModifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * value holds plain ARGB here; Compose keeps sRGB ARGB in the high 32 bits of a ULong.
 */
@JvmInline
value class Color(val value: Long) {
    constructor(argb: Int) : this(argb.toLong() and 0xffffffffL)

    val alpha: Float get() = ((value shr 24) and 0xff) / 255f

    fun copy(alpha: Float = this.alpha): Color =
        Color(((Math.round(alpha * 255).toLong() and 0xff) shl 24) or (value and 0xffffffL))

    companion object {
        val Black = Color(0xff000000L)
        val White = Color(0xffffffffL)
        val Transparent = Color(0L)
        val Gray = Color(0xff888888L)
        val LightGray = Color(0xffccccccL)
        val DarkGray = Color(0xff444444L)
        val Red = Color(0xffff0000L)
        val Green = Color(0xff00ff00L)
        val Blue = Color(0xff0000ffL)
        val Yellow = Color(0xffffff00L)
        val Unspecified = Color(0x10L)
    }
}

fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xff): Color =
    Color(((alpha.toLong() and 0xff) shl 24) or ((red.toLong() and 0xff) shl 16) or ((green.toLong() and 0xff) shl 8) or (blue.toLong() and 0xff))

fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color =
    Color(Math.round(red * 255), Math.round(green * 255), Math.round(blue * 255), Math.round(alpha * 255))

fun Color.toArgb(): Int = value.toInt()

/**
 * createOutline is abstract in Compose; here a shape that does not override it outlines its full
 * bounds.
 */
interface Shape {
    /** The outline of a shape of [size]; a plain shape fills its bounds. */
    fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Rectangle(Rect(0f, 0f, size.width, size.height))
}

/** A shape's outline: its bounds, or a path. */
sealed class Outline {
    class Rectangle(val rect: Rect) : Outline()
    class Generic(val path: Path) : Outline()
}

/** A path over the platform path it draws with. */
class Path {
    val internalPath = android.graphics.Path()

    fun lineTo(x: Float, y: Float) = internalPath.lineTo(x, y)
}

object RectangleShape : Shape

open class Brush {
    companion object {
        /**
         * The gradient factories drop their colors and bounds and return a bare Brush, unlike
         * Compose's shader brushes.
         */
        fun verticalGradient(colors: List<Color>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY): Brush = Brush()
        fun horizontalGradient(colors: List<Color>, startX: Float = 0f, endX: Float = Float.POSITIVE_INFINITY): Brush = Brush()
        fun linearGradient(colors: List<Color>): Brush = Brush()
    }
}

class SolidColor(val value: Color) : Brush()

class ColorFilter {
    companion object {
        /**
         * The tint color is dropped.
         */
        fun tint(color: Color): ColorFilter = ColorFilter()
    }
}

data class TransformOrigin(val pivotFractionX: Float, val pivotFractionY: Float) {
    companion object {
        val Center = TransformOrigin(0.5f, 0.5f)
    }
}

interface GraphicsLayerScope {
    var scaleX: Float
    var scaleY: Float
    var alpha: Float
    var translationX: Float
    var translationY: Float
    var rotationZ: Float
    var transformOrigin: TransformOrigin
    var shape: Shape
    var clip: Boolean
}

fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier = this then RecordedModifier("graphicsLayer", block)

fun Modifier.graphicsLayer(
    scaleX: Float = 1f,
    scaleY: Float = 1f,
    alpha: Float = 1f,
    translationX: Float = 0f,
    translationY: Float = 0f,
): Modifier = this then RecordedModifier("graphicsLayer", scaleX, scaleY, alpha, translationX, translationY)

/** An Android bitmap as Compose draws it. */
class ImageBitmap(val bitmap: android.graphics.Bitmap)

fun android.graphics.Bitmap.asImageBitmap(): ImageBitmap = ImageBitmap(this)
