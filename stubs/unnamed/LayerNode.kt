// Stands in for Lottie's BaseLayer (holds its animations) under an invented name.
package unnamed

class LayerNode : LayerBase {
    val animations = mutableListOf<KeyframeAnimation>()

    override fun addAnimation(animation: KeyframeAnimation?) {
        if (animation != null) animations += animation
    }
}
