/*
 * Immutable paging options whose defaults are a buffer of 2 with prepend, append and initial
 * loading all enabled.
 */
package unnamed

public data class PaginationConfig(
    public val buffer: Int = 2,
    public val enableAutoPrepend: Boolean = true,
    public val enableAutoAppend: Boolean = true,
    public val enableInitialLoad: Boolean = true,
)
