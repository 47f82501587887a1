/*
 * ItemEvent holding a content id, a source and an optional section name.
 */
package unnamed

data class OnItemClick(
    val sectionName: String? = null,
    val contentId: String,
    val source: String
) : ItemEvent
