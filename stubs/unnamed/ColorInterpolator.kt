// Stands in for the gradient interpolation that ColorStopEvaluator calls (decompiled copy).
package unnamed

object ColorInterpolator {
    /** The colour at [fraction] between the stops (clamped at the ends), as ARGB. */
    fun interpolate(scope: ImageDrawable.Callback, clamp: Boolean, stops: Array<ColorStop>, fraction: Float): Any? {
        if (stops.isEmpty()) return null
        val f = if (clamp) fraction.coerceIn(0f, 1f) else fraction
        val after = stops.indexOfFirst { it.offset >= f }
        if (after <= 0) return stops[if (after == 0) 0 else stops.lastIndex].color
        val a = stops[after - 1]
        val b = stops[after]
        val t = if (b.offset == a.offset) 0f else (f - a.offset) / (b.offset - a.offset)
        fun channel(shift: Int): Long {
            val ca = (a.color.value shr shift) and 0xff
            val cb = (b.color.value shr shift) and 0xff
            return (ca + ((cb - ca) * t).toLong()) and 0xff
        }
        return Color((channel(24) shl 24) or (channel(16) shl 16) or (channel(8) shl 8) or channel(0))
    }
}
