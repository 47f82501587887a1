/*
 * Wraps an integer politeness level with value equality, so two instances built from the same
 * number compare equal.
 */
package unnamed

/**
 * Politeness mode: 0 is polite, [ASSERTIVE] is assertive.
 */
class Politeness private constructor(val value: Int) {
    override fun equals(other: Any?): Boolean {
        return other is Politeness && value == other.value
    }
    override fun hashCode(): Int = value.hashCode()
    /**
     * Any value other than 0 and [ASSERTIVE], such as 2, prints as Unknown, and of accepts such
     * values without checking.
     */
    override fun toString(): String = when(value) {
        0 -> "Polite"
        ASSERTIVE -> "Assertive"
        else -> "Unknown"
    }
    
    companion object {
        const val ASSERTIVE = 1

        @JvmStatic
        fun of(value: Int): Politeness = Politeness(value)
    }
}
