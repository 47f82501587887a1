package story.tv.drama.reels.app

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Serial names keep the nested Route path used to identify these routes.
@Serializable
@SerialName("story.tv.drama.reels.app.Route.SubscriptionSettingsGraph")
data class SubscriptionSettingsGraph(
    val source: String = ""
) : NavRoute {

    /**
     * Routes are matched by this serial name, so renaming the class keeps it stable while editing
     * the string does not.
     */
    @Serializable
    @SerialName("story.tv.drama.reels.app.Route.SubscriptionSettingsGraph.SubscriptionSettingsRouteScreen")
    data class SubscriptionSettingsRouteScreen(
        val screenSource:String = ""
    ) : NavRoute

    @Serializable
    @SerialName("story.tv.drama.reels.app.Route.SubscriptionSettingsGraph.CancellationReasonRouteScreen")
    data class CancellationReasonRouteScreen(
        val screenSource:String = ""
    ) : NavRoute

    /**
     * Unlike the sibling routes, nothing here has a default, so callers must pass all four values.
     */
    @Serializable
    @SerialName("story.tv.drama.reels.app.Route.SubscriptionSettingsGraph.CancelPlanConfirmationScreen")
    data class CancelPlanConfirmationScreen(
        val title: String,
        val subTitle: String,
        val source: String,
        val isRenewEnable: Boolean
    ) : NavRoute
}
