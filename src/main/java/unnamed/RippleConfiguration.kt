package unnamed

/**
 * Ripple color and alpha configuration.
 *
 * @property color The base color for the ripple effect
 * @property rippleAlpha Optional alpha configuration for ripple transparency
 */
class RippleConfiguration(
    val color: Color = Color.Unspecified,
    val rippleAlpha: RippleAlpha? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RippleConfiguration) return false
        if (color != other.color) return false
        if (rippleAlpha != other.rippleAlpha) return false
        return true
    }

    /**
     * Hashes the same two fields equals compares. A null rippleAlpha adds 0, so equal
     * configurations always hash equally.
     */
    override fun hashCode(): Int {
        return color.hashCode() * 31 + (rippleAlpha?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "RippleConfiguration(color=$color, rippleAlpha=$rippleAlpha)"
    }
}
