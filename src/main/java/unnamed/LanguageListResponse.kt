/*
 * Response body holding an optional language list that defaults to null.
 */
package unnamed

data class LanguageListResponse(
    val languages: List<LanguageItem>? = null
)
