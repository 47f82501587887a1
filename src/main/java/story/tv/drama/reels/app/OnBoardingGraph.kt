package story.tv.drama.reels.app

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name, not the Kotlin location, identifies this route when encoded.
 */
@Serializable
@SerialName("story.tv.drama.reels.app.Route.OnBoardingGraph")
data object OnBoardingGraph : NavRoute {


    @Serializable
    @SerialName("story.tv.drama.reels.app.Route.OnBoardingGraph.OnBoardingRouteScreen")
    data object OnBoardingRouteScreen : NavRoute


}
