// Stands in for Compose's PathFillType values in decompiled copies.
package unnamed

object FillTypeConstants {
    const val NON_ZERO = 0
    const val EVEN_ODD = 1
}
