/*
 * Inline Int wrapper for a priority level whose string form is its label.
 */
package unnamed

@JvmInline
value class Priority private constructor(private val value: Int) {

    companion object {
        const val LOW = 1
        const val MEDIUM = 2
        const val HIGH = 3
    }

    /**
     * 0 reads None and 1 to 3 read their names; any other value, for example 5, reads Unknown.
     */
    val priorityName: String
        get() =
            when (value) {
                0 -> "None"
                LOW -> "Low"
                MEDIUM -> "Medium"
                HIGH -> "High"
                else -> "Unknown"
            }

    override fun toString(): String {
        return priorityName
    }

}
