// Stands in for Compose's PopupLayout (position provider and parent direction) under an invented name in decompiled copies.
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class PopupLayoutHost(var positionProvider: PositionProvider, var parentLayoutDirection: LayoutDirection) {
    /** The parent's layout coordinates, once it has been placed. */
    var parentLayoutCoordinates: Any? = null
        private set

    /** Whether the popup can be positioned: its parent has been placed. */
    val canCalculatePosition: Boolean
        get() = parentLayoutCoordinates != null

    fun updateParentLayoutCoordinates(coordinates: Any?) {
        parentLayoutCoordinates = coordinates
    }

    /** A popup position provider over packed sizes: the popup's top-left offset, packed. */
    fun interface PositionProvider {
        fun calculatePosition(anchorBounds: AnchorBounds, windowSize: Long, layoutDirection: LayoutDirection, popupContentSize: Long): Long
    }
}
