/*
 * Carries the section and content ids of a content click. It is a data class, so equality covers
 * all three fields.
 */
package unnamed

data class OnContentClickEvent(
    val sectionName: String?,
    val contentId: String,
    val sectionId: String
) : ContentClickContract {

    /**
     * The text uses the name OnContentClick, not the class name.
     */
    override fun toString(): String {
        return "OnContentClick(sectionName=$sectionName, contentId=$contentId, sectionId=$sectionId)"
    }
}
