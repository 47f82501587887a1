// Stands in for Compose's AndroidPath (a Path backed by android.graphics.Path) under an invented name.
package unnamed

import android.graphics.Path

class PlatformPath(@JvmField val internalPath: Path = Path()) : ShapePath() {
    /** Sets this path to [first] combined with [second] by [operation] (a PathOp value). */
    fun op(first: ShapePath, second: PlatformPath, operation: Int): Boolean {
        val op = when (operation) {
            PathOp.DIFFERENCE -> Path.Op.DIFFERENCE
            PathOp.INTERSECT -> Path.Op.INTERSECT
            PathOp.REVERSE_DIFFERENCE -> Path.Op.REVERSE_DIFFERENCE
            PathOp.UNION -> Path.Op.UNION
            else -> Path.Op.XOR
        }
        return internalPath.op((first as PlatformPath).internalPath, second.internalPath, op)
    }

    fun reset() = internalPath.reset()
}
