// Stands in for Picasso's Transformation (a bitmap transform with a cache key) under an invented name.
package unnamed

interface Transformation {
    fun key(): String
}
