package unnamed

/** A show as the app lists it: a card in a section, a search result, a continue-watching strip. */
data class ComposeModifier2(
    @JvmField val id: String,
    @JvmField val name: String,
    val imageUrl: String,
    val genre: ShowGenre? = null,
    val isOriginal: Boolean = false,
    val totalEpisodes: String? = null,
    val watchedEpisodes: String? = null,
    val viewCount: String? = null,
    @JvmField val trailerUrl: String? = null,
    val isBookmarked: Boolean = false,
    val bookmarkCount: String? = null,
)

data class ShowGenre(val primary: String?, val tags: List<String>)

/** A card that groups several shows. */
data class AggregatedShowCard(
    val id: String,
    val title: String,
    val imageUrl: String?,
    val shows: List<ComposeModifier2>,
)

data class SuggestedPopUpShow(
    val show: ComposeModifier2?,
    val dismissVisible: Boolean?,
)

// Section items are shows.
typealias ContentItem = ComposeModifier2
