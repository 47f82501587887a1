package story.tv.drama.reels.app

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("story.tv.drama.reels.app.Route.TransactionHistoryGraph")
data object TransactionHistoryGraph : NavRoute {
    /**
     * Each nested screen pins its own serial name, independent of its Kotlin nesting.
     */
    @Serializable
    @SerialName("story.tv.drama.reels.app.Route.TransactionHistoryGraph.TransactionHistoryScreen")
    data object TransactionHistoryScreen : NavRoute;
}
