// Stands in for a float producer with its value (an invented name in a decompiled copy).
package unnamed

interface FloatSourceImpl : FloatSource {
    fun floatValue(): Float
}
