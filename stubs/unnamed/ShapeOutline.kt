// Stands in for Compose's Outline (rectangle, rounded rectangle or path) under an invented name.
package unnamed

sealed class ShapeOutline {
    class Rectangle(@JvmField val rect: FloatRect) : ShapeOutline()

    class Rounded(@JvmField val roundRect: RoundedRect) : ShapeOutline()

    class Generic(@JvmField val path: ShapePath) : ShapeOutline()
}
