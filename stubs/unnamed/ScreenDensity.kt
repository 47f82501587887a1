// Stands in for Compose's Density (dp to px) under an invented name.
package unnamed

class ScreenDensity(val density: Float) {
    fun roundToPx(dp: Float): Int = Math.round(dp * density)
}

/** The least horizontal padding of a top app bar's title, in dp. */
const val MinimumHorizontalPadding: Float = 4f
