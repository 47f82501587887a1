// Stands in for Lottie's Utils.applyTrimPathIfNeeded (trims a path to a fraction of its length) in decompiled copies.
package unnamed

import android.graphics.Matrix
import android.graphics.Path
import android.graphics.PathMeasure

object PathUtils {
    @JvmField
    val matrix = Matrix()

    /** Keeps the part of [path] between [start] and [end] (fractions of its length), shifted by [offset]. */
    @JvmStatic
    fun applyTrimPath(path: Path, start: Float, end: Float, offset: Float) {
        val measure = PathMeasure(path, false)
        val length = measure.length
        if (length == 0f || (start == 0f && end == 1f)) return
        var from = ((start + offset) % 1f) * length
        var to = ((end + offset) % 1f) * length
        if (from > to) from = to.also { to = from }
        val trimmed = Path()
        measure.getSegment(from, to, trimmed, true)
        path.set(trimmed)
    }
}
