package unnamed

/** Opens a show's episodes; [entityType] tells the player where the tap came from. */
data class NavigateToShowEffect(
    val showId: String,
    val sectionName: String,
    val entityType: String,
)
