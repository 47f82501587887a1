// Stands in for Lottie's BaseLayer (holds its animations) under an invented name.
package unnamed

class LayerNode {
    val animations = mutableListOf<KeyframeAnimation>()

    fun addAnimation(animation: KeyframeAnimation?) {
        if (animation != null) animations += animation
    }
}
