package story.tv.drama.reels.app

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fixed serial names keep encoded routes stable if these classes are renamed or moved.
 */
@Serializable
@SerialName("story.tv.drama.reels.app.Route.SeeAllSectionGraph")
sealed interface SeeAllSectionGraph : NavRoute {
  @Serializable
  @SerialName("story.tv.drama.reels.app.Route.SeeAllSectionGraph.SeeAllScreen")
  data class SeeAllScreen(
    val sectionId: String,
    val title: String,
    val source: String,
  ) : SeeAllSectionGraph
}
