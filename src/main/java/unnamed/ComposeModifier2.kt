package unnamed

/** A show as the app lists it: a card in a section, a search result, a continue-watching strip. */
data class ComposeModifier2(
    @JvmField val id: String,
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
)

data class GenreInfo(
    @JvmField val primary: String? = null,
    @JvmField val tags: List<String>? = null,
)

/** A card that groups several shows. */
data class AggregatedShowCard(
    val id: String,
    val title: String?,
    val imageUrl: String?,
    val shows: List<ComposeModifier2>,
)

data class SuggestedPopUpShow(
    val show: ComposeModifier2?,
    val dismissVisible: Boolean?,
)

// Section items are shows.
typealias ContentItem = ComposeModifier2
