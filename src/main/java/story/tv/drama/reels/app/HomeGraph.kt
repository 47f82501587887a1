package story.tv.drama.reels.app

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Serial names keep the nested Route.HomeGraph form used for navigation routes.
@Serializable
@SerialName("story.tv.drama.reels.app.Route.HomeGraph")
sealed interface HomeGraph : NavRoute {

    /**
     * Both arguments have defaults, so HomePage() needs no values; targetTab may be null.
     */
    @Serializable
    @SerialName("story.tv.drama.reels.app.Route.HomeGraph.HomePage")
    data class HomePage(
        val source: String = "",
        val targetTab: String? = null,
    ) : HomeGraph

    /**
     * Tabs use short serial names rather than the nested form; renaming one changes the route
     * string it encodes to.
     */
    @Serializable
    @SerialName("home_tab")
    data object HomeTab : HomeGraph

    @Serializable
    @SerialName("explore_tab")
    data object ExploreTab : HomeGraph

    @Serializable
    @SerialName("subscribe_tab")
    data object SubscribeTab : HomeGraph

    @Serializable
    @SerialName("premium_tab")
    data object PremiumTab : HomeGraph

    @Serializable
    @SerialName("my_list_tab")
    data object MyListTab : HomeGraph

    @Serializable
    @SerialName("profile_tab")
    data object ProfileTab : HomeGraph
}
