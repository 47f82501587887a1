// Stands in for Lottie's ShapePath model (its animatable value makes the animation) under an invented name.
package unnamed

class ShapeModel(@JvmField val value: Value) {
    fun interface Value {
        fun createAnimation(): KeyframeAnimation
    }
}
