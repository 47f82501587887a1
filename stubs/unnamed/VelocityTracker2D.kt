// Stands in for Compose's VelocityTracker (one 1D tracker per axis) under an invented name.
package unnamed

class VelocityTracker2D {
    @JvmField
    val xTracker = Tracker()

    @JvmField
    val yTracker = Tracker()

    /** A 1D tracker: the velocity is the slope between the first and last of the recent samples. */
    class Tracker {
        private val samples = ArrayDeque<Pair<Long, Float>>()

        fun addDataPoint(timeMillis: Long, position: Float) {
            samples.addLast(timeMillis to position)
            while (samples.size > 20) samples.removeFirst()
        }

        fun calculateVelocity(maximumVelocity: Float): Float {
            if (samples.size < 2) return 0f
            val (t0, p0) = samples.first()
            val (t1, p1) = samples.last()
            if (t1 == t0) return 0f
            return ((p1 - p0) / (t1 - t0) * 1000f).coerceIn(-maximumVelocity, maximumVelocity)
        }
    }
}
