/*
 * Declares serializable route values nested under Route: the EpisodeGraph object and its
 * EpisodeRouteScreen data class, which carries screen arguments.
 */
package story.tv.drama.reels.app

import kotlinx.serialization.SerialName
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

    /**
     * Every field has a default, so this graph route can be constructed with no arguments.
     */
    @Serializable
    data class PaymentGraph(
        val screenSource: String = "",
        val postPaymentShowId: String = "",
        val postPaymentSectionName: String = ""
    ) : NavRoute {

        @Serializable
        data class PaymentFailureScreenRoute(
            val screenSource: String,
            val isSessionExpire: Boolean
        ) : NavRoute {
            /**
             * An empty companion gives a receiver for companion extension functions on this route.
             * The same holds for each screen below.
             */
            companion object
        }

        @Serializable
        data class PaymentLoaderRouteScreen(
            val paymentMethod: String,
            val screenSource: String = ""
        ) : NavRoute {
            companion object
        }

        /**
         * No field has a default, so every argument, both prices included, must be supplied to
         * construct this route.
         */
        @Serializable
        data class PaymentMethodsRouteScreen(
            val planId: String,
            val title: String,
            val originalPrice: Double,
            val discountedPrice: Double,
            val screenSource: String
        ) : NavRoute {
            companion object
        }

        @Serializable
        data class PaymentPlansRouteScreen(
            val screenSource: String = "",
            val postPaymentShowId: String = "",
            val postPaymentSectionName: String = ""
        ) : NavRoute {
            companion object
        }

        @Serializable
        data class PaymentSuccessScreenRoute(
            val screenSource: String
        ) : NavRoute {
            companion object
        }

        @Serializable
        data class PaymentUsingQRCodeScreenRoute(
            val planId: String,
            val screenSource: String
        ) : NavRoute {
            companion object
        }

        @Serializable
        data class PaymentUsingUPIScreenRoute(
            val planId: String,
            val screenSource: String
        ) : NavRoute {
            companion object
        }
    }

    @Serializable
    sealed interface WebViewGraph : NavRoute {
        @Serializable
        data class WebView(val webPageType:Int, val customURL:String = "") : WebViewGraph {
            fun getPageType(): Int = webPageType
            fun getURL(): String = customURL
        }
    }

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
        ) : HomeGraph {
            fun peekTargetTab(): String? = targetTab
            fun peekSource(): String = source
        }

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
      ) : SeeAllSectionGraph {
        fun getSectionIdValue(): String = sectionId
        fun getTitleValue(): String = title
        fun getSourceValue(): String = source
      }
    }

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
        ) : NavRoute {
            fun readScreenSource(): String = screenSource
        }

        @Serializable
        @SerialName("story.tv.drama.reels.app.Route.SubscriptionSettingsGraph.CancellationReasonRouteScreen")
        data class CancellationReasonRouteScreen(
            val screenSource:String = ""
        ) : NavRoute {
            fun readScreenSource(): String = screenSource
        }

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
        ) : NavRoute {
            fun readPlanName(): String = title
            fun readPlanPrice(): String = subTitle
            fun readRenewEnable(): Boolean = isRenewEnable

            /** The route carries one renewal flag; the confirmation screen reads it under both names. */
            fun readAutoRenewalEnabled(): Boolean = isRenewEnable
        }
    }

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
}
