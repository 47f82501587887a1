/*
 * A navigation route value holding one show id. Being a data class, two routes with the same id
 * compare equal.
 */
package unnamed

import story.tv.drama.reels.app.NavRoute

data class NavigationToPayment(
    val showId: String
) : NavRoute
