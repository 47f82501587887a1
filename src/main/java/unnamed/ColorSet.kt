/*
 * Holds four colors stored as Long values and compares them field by field through
 * ColorOps.sameColor, so equality follows that function rather than raw Long equality.
 */
package unnamed

class ColorSet(
    val first: Long,
    val second: Long,
    val third: Long,
    val fourth: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ColorSet) {
            if (!ColorOps.sameColor(first, other.first)) return false
            if (!ColorOps.sameColor(second, other.second)) return false
            if (!ColorOps.sameColor(third, other.third)) return false
            if (!ColorOps.sameColor(fourth, other.fourth)) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // The hash folds second and third into first's hash through FloatOps.mixHash with
        // multiplier 31, then adds fourth's hash.
        val h = FloatOps.mixHash(FloatOps.mixHash(first.hashCode() * 31, second, 31), third, 31)
        return fourth.hashCode() + h
    }
}
