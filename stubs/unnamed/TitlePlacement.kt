// Stands in for the title alignment of a top app bar (horizontal alignment, vertical arrangement, bottom padding).
package unnamed

class TitlePlacement(
    val horizontalAlignment: HorizontalAlignment,
    val verticalArrangement: ArrangementDefaults,
    val bottomPadding: Int
) {
    /** Compose's Alignment.Horizontal: the offset of a child of [size] in [space]. */
    fun interface HorizontalAlignment {
        fun align(size: Int, space: Int, direction: Direction): Int
    }
}
