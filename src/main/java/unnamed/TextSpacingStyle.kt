/*
 * A span style whose base parameters depend on spacing: the second parameter is 1 unless spacing
 * is ZERO, in which case it is 4. The fourth is 4 only for SPACE and null otherwise. Equality and
 * hashing use spacing and trimmed.
 */
package unnamed

internal class TextSpacingStyle(
    val spacing: TimeConstants,
    val trimmed: Boolean = false,
) :
    SpanStyleBase(
        TextDefaults.defaultParameter,
        if (spacing != TimeConstants.ZERO) 1 else 4,
        null,
        if (spacing == TimeConstants.SPACE) 4 else null,
        4,
    ) {
    override fun equals(other: Any?): Boolean {
        if (other is TextSpacingStyle) {
            return other.spacing == spacing && other.trimmed == trimmed
        }
        return false
    }

    override fun hashCode(): Int = spacing.hashCode() * 31 + trimmed.hashCode()
}
