// Stands in for Compose UI/material3 under the obfuscated names ActionSection calls: the rectangle shape (nv8), an icon (er4, u09) and a companion (kr4).
package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.emitNode

object nv8 {
    @JvmField val a: Shape = RectangleShape
}

object kr4 {
    @JvmField val a_4: kr4 = this
}

object u09 {
    /** The back arrow icon. */
    @JvmStatic fun a(): Any = "ArrowBack"
}

