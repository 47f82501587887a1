// Stands in for Compose's Measurable (a child with its parent data) under an invented name.
package unnamed

interface LayoutChild {
    val parentData: Any?
}
