package story.tv.drama.reels.app

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serial names act as type discriminators for this sealed hierarchy, so changing one stops already
 * encoded routes from decoding.
 */
@Serializable
@SerialName("story.tv.drama.reels.app.Route.ProfileGraph")
sealed interface ProfileGraph: NavRoute {
    @Serializable
    @SerialName("story.tv.drama.reels.app.Route.ProfileGraph.ProfileScreen")
    data object ProfileScreen : ProfileGraph

    @Serializable
    @SerialName("story.tv.drama.reels.app.Route.ProfileGraph.VideoPlayerSettings")
    data object VideoPlayerSettings : ProfileGraph

    @Serializable
    @SerialName("story.tv.drama.reels.app.Route.ProfileGraph.MyList")
    data class MyList(
        val source: String,
    ) : ProfileGraph
}
