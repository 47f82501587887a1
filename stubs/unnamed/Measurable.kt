// Stands in for Compose's Measurable (a child measured under packed constraints into a Placeable) under an invented name.
package unnamed

interface Measurable {
    fun measure(constraints: Long): ImageDrawable
}
