/*
 * Wraps an Int as a type-checked line-join style with three named constants. toString gives each
 * constant's name and "Unknown" for any other wrapped value.
 */
package unnamed

@kotlin.jvm.JvmInline
public value class LineJoin private constructor(private val value: Int) {

    companion object {

        public val Miter: LineJoin = LineJoin(0)

        public val Round: LineJoin = LineJoin(1)

        public val Bevel: LineJoin = LineJoin(2)
    }

    override fun toString(): String {
        return when (this) {
            Miter -> "Miter"
            Round -> "Round"
            Bevel -> "Bevel"
            else -> "Unknown"
        }
    }
}
