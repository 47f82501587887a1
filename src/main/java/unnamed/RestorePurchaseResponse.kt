/*
 * Purchase-restore reply holding order ids, a nullable purchase state and the user state.
 */
package unnamed

data class RestorePurchaseResponse(
    val orderId: String,
    val inAppBillingOrderId: String? = null,
    val purchaseState: Int? = null,
    val userState: String,
)
