// Stands in for Compose's Path (adding rectangles and rounded rectangles) under an invented name.
package unnamed

import android.graphics.Path

abstract class ShapePath {
    companion object {
        /**
         * This stub adds the rectangle without the NaN check that Compose's Android path makes,
         * which throws on a NaN edge.
         */
        @JvmStatic
        fun addRect(path: PlatformPath, rect: FloatRect) =
            path.internalPath.addRect(rect.left, rect.top, rect.right, rect.bottom, Path.Direction.CCW)

        @JvmStatic
        fun addRoundRect(path: PlatformPath, rect: RoundedRect) {
            fun x(r: Long) = Float.fromBits((r shr 32).toInt())
            fun y(r: Long) = Float.fromBits(r.toInt())
            val radii = floatArrayOf(
                x(rect.topLeftRadius), y(rect.topLeftRadius), x(rect.topRightRadius), y(rect.topRightRadius),
                x(rect.bottomRightRadius), y(rect.bottomRightRadius), x(rect.bottomLeftRadius), y(rect.bottomLeftRadius)
            )
            path.internalPath.addRoundRect(rect.left, rect.top, rect.right, rect.bottom, radii, Path.Direction.CCW)
        }
    }
}
