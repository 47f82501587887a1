package story.tv.drama.reels.app

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The default lets callers omit source, and decoding input without that field yields an empty
 * string.
 */
@Serializable
@SerialName("story.tv.drama.reels.app.Route.SearchSectionGraph")
data class SearchSectionGraph(
    val source: String = ""
): NavRoute {
    @Serializable
    @SerialName("story.tv.drama.reels.app.Route.SearchSectionGraph.SearchScreen")
    data class SearchScreen(
        val source: String = ""
    ): NavRoute
}
