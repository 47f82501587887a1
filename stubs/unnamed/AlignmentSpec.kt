// Stands in for Compose's Alignment (a child's offset within a space, packed x and y) under an invented name.
package unnamed

interface AlignmentSpec {
    fun align(width: Int, height: Int, spaceWidth: Int, spaceHeight: Int, direction: Direction): Long

    interface Horizontal
}
