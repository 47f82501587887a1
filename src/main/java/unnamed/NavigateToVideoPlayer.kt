/*
 * Immutable VideoEvent holding an optional section name, a content id and a source.
 */
package unnamed

data class NavigateToVideoPlayer(
    val sectionName: String?,
    val contentId: String,
    val source: String
) : VideoEvent
