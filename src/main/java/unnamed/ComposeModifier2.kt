package unnamed

/** A card of a section: a show, or several shows under one card. */
sealed interface ContentItem : SectionItem {
    val id: String
}

/** A show as the app lists it: a card in a section, a search result, a continue-watching strip. */
data class ComposeModifier2(
    override val id: String,
    @JvmField val name: String,
    @JvmField val imageUrl: String = "",
    @JvmField val genre: GenreInfo? = null,
    @JvmField val isOriginal: Boolean = false,
    @JvmField val totalEpisodes: String? = null,
    @JvmField val watchedEpisodes: String? = null,
    @JvmField val viewCount: String? = null,
    @JvmField val trailerUrl: String? = null,
    @JvmField val isBookmarked: Boolean = false,
    @JvmField val bookmarkCount: String? = null,
) : ContentItem

data class GenreInfo(
    @JvmField val primary: String? = null,
    @JvmField val tags: List<String>? = null,
)

/** A card that groups several shows. */
data class AggregatedShowCard(
    override val id: String,
    val title: String?,
    val imageUrl: String?,
    val shows: List<ComposeModifier2>,
) : ContentItem

data class SuggestedPopUpShow(
    val show: ComposeModifier2?,
    val dismissVisible: Boolean?,
)
