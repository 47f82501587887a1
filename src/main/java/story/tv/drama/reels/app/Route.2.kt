package story.tv.drama.reels.app

import kotlinx.serialization.Serializable

class Route {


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
}
