// Stands in for Compose's Dp helpers (Dp.Unspecified, equality) under the name a decompiled copy uses.
package unnamed

object DimensionValue {
    const val UNSPECIFIED: Float = Float.NaN

    @JvmStatic
    fun areEqual(a: Float, b: Float): Boolean = a.compareTo(b) == 0
}
