// Stands in for Compose's PopupLayout (position provider and parent direction) under an invented name in decompiled copies.
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class PopupLayoutHost(var positionProvider: PositionProvider, var parentLayoutDirection: LayoutDirection) {
    /** A popup position provider over packed sizes: the popup's top-left offset, packed. */
    fun interface PositionProvider {
        fun calculatePosition(anchorBounds: AnchorBounds, windowSize: Long, layoutDirection: LayoutDirection, popupContentSize: Long): Long
    }
}
