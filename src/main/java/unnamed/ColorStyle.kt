/*
 * Wraps one specified Color as a foreground style: alpha and color come straight from it, and
 * there is no shader.
 */
package unnamed

/**
 * [ForegroundStyle] backed by a single [Color].
 *
 * @param value The [Color] value. Must be specified.
 */
class ColorStyle(val value: Color) : ForegroundStyle {
    /**
     * An unspecified color goes to failPrecondition instead of being accepted.
     */
    init {
        if (!value.isSpecified) {
            failPrecondition(
                "ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead."
            )
        }
    }

    override val alpha: Float
        get() = value.alpha

    override val color: Color
        get() = value

    override val shader: FillBrush?
        get() = null

    /**
     * Equality and hashing depend only on value, so two styles holding the same color are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorStyle) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "ColorStyle(value=$value)"
    }
}
