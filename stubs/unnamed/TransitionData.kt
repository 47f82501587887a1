// Stands in for Compose's TransitionData (the scale part) (an invented name in a decompiled copy).
package unnamed

class TransitionData(val scale: Scale? = null) {
    class Scale(val value: Float)
}
