/*
 * Adapts an android.graphics.Path to PathLike and translates integer operation and fill-type codes
 * into platform enums. A RectF and a Matrix are created lazily and reused across calls, so bounds
 * and transforms allocate them once per wrapper.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.Path
import android.graphics.RectF

internal class PathWrapper(val path: Path = Path()) : PathLike {
    private var bounds: RectF? = null
    var pointBuffer: FloatArray? = null
    private var matrix: Matrix? = null

    fun getBounds(): Rect2 {
        if (bounds == null) bounds = RectF()
        val b = bounds!!
        // The reused RectF is copied into a fresh Rect2, so callers never hold the shared buffer.
        path.computeBounds(b, true)
        return Rect2(b.left, b.top, b.right, b.bottom)
    }

    fun lineTo(x: Float, y: Float) {
        path.lineTo(x, y)
    }

    fun combine(
        first: PathLike,
        second: PathLike,
        i: Int
    ): Boolean {
        // Code 0 maps to DIFFERENCE, the named PathOp codes to their counterparts, and any other
        // value to XOR.
        val op = when (i) {
            0 -> Path.Op.DIFFERENCE
            (PathOp.INTERSECT) -> Path.Op.INTERSECT
            (PathOp.REVERSE_DIFFERENCE) -> Path.Op.REVERSE_DIFFERENCE
            (PathOp.UNION) -> Path.Op.UNION
            else -> Path.Op.XOR
        }

        // Only PathWrapper operands expose a platform Path. Any other PathLike is reported through
        // GraphicsErrors, and combine returns false if fail returns.
        val path1 = when (first) {
            is PathWrapper -> first.path
            else -> {
                GraphicsErrors.fail("Unable to obtain android.graphics.Path")
                return false
            }
        }
        val path2 = when (second) {
            is PathWrapper -> second.path
            else -> {
                GraphicsErrors.fail("Unable to obtain android.graphics.Path")
                return false
            }
        }

        // Path.op stores the combined result in this path and replaces its previous contents.
        return path.op(path1, path2, op)
    }

    fun reset() {
        path.reset()
    }

    fun setFillType(i: Int) {
        // Any code other than EVEN_ODD falls back to WINDING.
        val type = when (i) {
            FillTypeConstants.EVEN_ODD -> Path.FillType.EVEN_ODD
            else -> Path.FillType.WINDING
        }
        path.fillType = type
    }

    fun transform(l: Long) {
        // A reused matrix is reset first, so earlier translations do not accumulate.
        matrix = matrix?.apply {
            reset()
        } ?: Matrix()
        // The offset packs x as the high and y as the low 32 float bits
        matrix!!.setTranslate(
            Float.fromBits((l shr 32).toInt()),
            Float.fromBits((l and 0xFFFFFFFFL).toInt())
        )
        // Only translation is applied, e.g. an offset whose bits hold 10f and 5f moves every point
        // by (10, 5).
        path.transform(matrix!!)
    }
}
