// Stands in for Compose's GraphicsLayerScope (an invented name in a decompiled copy).
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface LayerScope {
    var shape: Shape
    var clip: Boolean
    var outline: Outline?
    val size: Size
    val layoutDirection: LayoutDirection
    val density: Density
}
