// Stands in for Compose's matrix helpers under an invented name in a decompiled copy.
package unnamed

object MatrixUtils {
    /** Whether every value of the 4x4 matrix is finite. */
    @JvmStatic
    fun isFinite(values: FloatArray): Boolean = values.all { it.isFinite() }
}
