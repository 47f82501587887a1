// Stands in for a float value that can be read and set (Compose's MutableFloatState as the decompiled copies call it).
package unnamed

class AnimatableFloat(private var value: Float) {
    fun get(): Float = value

    fun set(newValue: Float) {
        value = newValue
    }

    /** As Lottie's AnimatableFloatValue (a rectangle's corner radius): an animation holding the value. */
    fun createAnimation(): FloatKeyframeAnimation = FloatKeyframeAnimation(value)
}
