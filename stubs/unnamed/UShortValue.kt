// Stands in for kotlin.UShort's boxed form under the invented name ReadOnlyUShortArray uses: the raw Short and its boxing.
package unnamed

class UShortValue private constructor(val value: Short) {
    companion object {
        fun of(value: Short) = UShortValue(value)
    }
}
