// Stands in for Compose's MeasureScope (the layout direction) under an invented name.
package unnamed

interface LayoutScope {
    val layoutDirection: Direction
}
