// Stands in for Compose UI's vector-graphics internals (VNode, PathComponent, the 4x4 Matrix, brushes, the draw scope and canvas it draws on) under invented names in a decompiled copy.
package unnamed

import android.graphics.Paint
import androidx.compose.ui.graphics.Path

/** VNode: a node of a vector image; tells its listener when it changes. */
abstract class VectorNode {
    open var invalidateListener: ((VectorNode) -> Unit)? = null

    abstract fun draw(drawScope: VectorDrawScope)

    fun invalidate() {
        invalidateListener?.invoke(this)
    }
}

/** Compose's 4x4 Matrix, column-major. */
class TransformMatrix {
    val values = FloatArray(16).also { android.opengl.Matrix.setIdentityM(it, 0) }

    fun reset() = android.opengl.Matrix.setIdentityM(values, 0)

    fun translate(x: Float, y: Float) = android.opengl.Matrix.translateM(values, 0, x, y, 0f)
}

/** Colour packing: the unspecified colour and the channels of a packed colour. */
object PackedColor {
    const val Unspecified = 16L

    fun red(color: Long): Float = ((color shr 16) and 0xff) / 255f

    fun green(color: Long): Float = ((color shr 8) and 0xff) / 255f

    fun blue(color: Long): Float = (color and 0xff) / 255f
}

/** EmptyPath: no path nodes. */
val EmptyPathData: List<*> = emptyList<Any?>()

/** A path the vector draws or clips with. */
typealias DrawPath = Path

/** Compose's Path(). */
fun createDrawPath(): DrawPath = Path()

object PathNodeUtils {
    /** Appends [nodes] (points as x, y pairs: the first moves, the rest draw lines) to [target]. */
    fun toPath(nodes: List<*>, target: DrawPath): DrawPath {
        nodes.filterIsInstance<androidx.compose.ui.geometry.Offset>().forEachIndexed { i, point ->
            if (i == 0) target.internalPath.moveTo(point.x, point.y) else target.lineTo(point.x, point.y)
        }
        return target
    }
}

/** ClipOp. */
enum class ClipOperation { Difference, Intersect }

/** Brush. */
open class PaintBrush

/** SolidColor. */
class SolidPaintBrush(val value: Long) : PaintBrush()

/** PathComponent: one path with its fill and stroke. */
class VectorPath(val pathData: List<*>, val fill: PaintBrush?, val stroke: PaintBrush?) : VectorNode() {
    override fun draw(drawScope: VectorDrawScope) {
        val path = PathNodeUtils.toPath(pathData, createDrawPath())
        for ((brush, style) in listOf(fill to Paint.Style.FILL, stroke to Paint.Style.STROKE)) {
            if (brush is SolidPaintBrush) {
                drawScope.drawContext.canvas.canvas.drawPath(path.internalPath, Paint().apply { this.style = style; color = brush.value.toInt() })
            }
        }
    }
}

/** The canvas a vector draws on. */
class VectorCanvas(val canvas: android.graphics.Canvas) {
    fun save() = canvas.save()

    fun restore() = canvas.restore()

    /** Concatenates the 2D part of [matrix]. */
    fun concat(matrix: TransformMatrix) {
        val v = matrix.values
        canvas.concat(android.graphics.Matrix().apply {
            setValues(floatArrayOf(v[0], v[4], v[12], v[1], v[5], v[13], v[3], v[7], v[15]))
        })
    }

    fun clipPath(path: DrawPath, operation: ClipOperation) {
        if (operation == ClipOperation.Intersect) canvas.clipPath(path.internalPath) else canvas.clipOutPath(path.internalPath)
    }
}

/** DrawContext: the size and canvas being drawn, and the transform over them. */
class VectorDrawContext(var size: Long, val canvas: VectorCanvas) {
    val transform: VectorTransform get() = VectorTransform(this)
}

/** DrawTransform. */
class VectorTransform(val drawContext: VectorDrawContext)

/** DrawScope. */
class VectorDrawScope(val drawContext: VectorDrawContext)
