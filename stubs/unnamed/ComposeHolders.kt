// Stands in for Compose's shape and companion holders under the invented names the decompiled payment screen uses.
package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object Shapes {
    @JvmField val RECTANGLE: Shape = RectangleShape
    @JvmField val card = RoundedShape(12f)

    @JvmStatic fun rounded(radius: Float) = RoundedShape(radius)
    @JvmField val rectangle: Shape = RectangleShape
}

/** Text-style holder whose companion the decompiled layouts touch before measuring. */
class ComposeTextStyleHolder {
    companion object
}

/** Node holder whose companion the decompiled layouts touch before emitting a node. */
class ComposeNodeHolder {
    companion object
}
