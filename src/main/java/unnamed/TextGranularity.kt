package unnamed

/**
 * Different amounts of text can be processed by text-related functions.
 */
@kotlin.jvm.JvmInline
public value class TextGranularity private constructor(
    val value: Int
) {
    /**
     * The constructor is private, so these companion constants are the only instances.
     */
    public companion object {
        public val CHARACTER: TextGranularity = TextGranularity(1)
    }
}
