// Stands in for Compose's Constraints (the maximum width a layout may take) under an invented name.
package unnamed

class LayoutConstraints(val minWidth: Int = 0, val maxWidth: Int = Int.MAX_VALUE, val minHeight: Int = 0, val maxHeight: Int = Int.MAX_VALUE)
