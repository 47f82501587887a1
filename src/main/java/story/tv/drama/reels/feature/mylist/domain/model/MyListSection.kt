package story.tv.drama.reels.feature.mylist.domain.model

/** One tab of the My List screen. [id] names the list on the server; its shows load by [MyListSectionConfig.sectionId]. */
sealed class MyListSection {
    abstract val id: String
    abstract val config: MyListSectionConfig

    /** The shows the user saved. */
    data class MyList(override val id: String, override val config: MyListSectionConfig) : MyListSection()

    /** The shows the user has watched. */
    data class ContinueWatching(override val id: String, override val config: MyListSectionConfig) : MyListSection()
}

data class MyListSectionConfig(
    val text: String? = null,
    val sectionId: String? = null,
    val isSelected: Boolean? = null,
)
