// Stands in for Compose's MutableFloatState as an animation frame updates it (an invented name in a decompiled copy).
package unnamed

interface FloatStateHolder {
    fun currentValue(): Float

    fun updateValue(value: Float)
}
