package story.tv.drama.reels.app

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The pinned serial name keeps the encoded route stable if this object moves.
 */
@Serializable
@SerialName("story.tv.drama.reels.app.Route.IapGraph")
data object IapGraph : NavRoute {
    @Serializable
    @SerialName("story.tv.drama.reels.app.Route.IapGraph.IapStoreScreen")
    data object IapStoreScreen : NavRoute;
}
