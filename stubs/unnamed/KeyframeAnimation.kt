// Stands in for Lottie's BaseKeyframeAnimation (notifies its listeners of new values) under an invented name.
package unnamed

class KeyframeAnimation {
    private val listeners = mutableListOf<AnimationChangeListener>()

    fun addListener(listener: AnimationChangeListener) {
        listeners += listener
    }

    fun notifyListeners() = listeners.forEach { it.invalidate() }
}
