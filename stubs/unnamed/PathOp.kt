// Stands in for Compose's PathOperation values in decompiled copies.
package unnamed

class PathOp {
    companion object {
        const val DIFFERENCE = 0
        const val INTERSECT = 1
        const val UNION = 2
        const val XOR = 3
        const val REVERSE_DIFFERENCE = 4
    }
}
