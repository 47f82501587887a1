// Stands in for the anchor bounds of a popup (Compose's IntRect) under an invented name.
package unnamed

data class AnchorBounds(val left: Int, val top: Int, val right: Int, val bottom: Int)
