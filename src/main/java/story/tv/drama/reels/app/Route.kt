/*
 * Declares serializable route values nested under Route: the EpisodeGraph object and its
 * EpisodeRouteScreen data class, which carries screen arguments.
 */
package story.tv.drama.reels.app

import kotlinx.serialization.Serializable

class Route
{


    @Serializable
    data object EpisodeGraph : NavRoute {


        /**
         * Only showId is required; every other argument has a default, so callers may pass just
         * showId.
         */
        @Serializable
        data class EpisodeRouteScreen(
            val showId: String,
            val sectionName: String? = null,
            val source: String = "",
            val sectionId: String = "",
            val startOffset: Int? = 0,
            val isPaymentSuccess: Boolean = false
        ) : NavRoute
    }

}
