// Stands in for a path factory and an edge-shape default size under invented names in a decompiled copy.
package unnamed

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

object PathBuilders {
    /** Compose's Path(). */
    fun create(): Path = Path()
}

object EdgeShapeDefaults {
    /** The caret triangle's width and height. */
    val triangleSize = DpSize(Dp(20f), Dp(10f))
}
