// Stands in for Lottie's BaseKeyframeAnimation (a value that notifies its listeners of changes) under an invented name.
package unnamed

open class KeyframeAnimation(private val initialValue: Any? = null) {
    private val listeners = mutableListOf<AnimationChangeListener>()
    private val updateListeners = mutableListOf<AnimationUpdateListener>()
    private var valueCallback: PropertyValueCallback? = null

    fun addListener(listener: AnimationChangeListener) {
        listeners += listener
    }

    fun addUpdateListener(listener: AnimationUpdateListener) {
        updateListeners += listener
    }

    /** The value, or the one a value callback gives in its place. */
    fun getValue(): Any? = valueCallback?.let { it.getValue() } ?: initialValue

    fun setValueCallback(callback: PropertyValueCallback?) {
        valueCallback = callback
        notifyListeners()
    }

    fun notifyListeners() {
        listeners.forEach { it.invalidate() }
        updateListeners.forEach { it.onValueChanged() }
    }
}

/** A keyframe animation of a float. */
class FloatKeyframeAnimation(value: Float) : KeyframeAnimation(value) {
    fun getFloatValue(): Float = getValue() as Float
}
