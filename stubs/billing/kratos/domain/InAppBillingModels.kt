// Stand-in for the app-private billing module `billing.kratos` (domain models over Google Play Billing).
package billing.kratos.domain

enum class InAppPurchaseState {
    UNSPECIFIED,
    PURCHASED,
    PENDING,
}

data class InAppProductDetails(
    val productId: String,
    val title: String,
    val formattedPrice: String,
)

data class InAppPurchaseInfo(
    val orderId: String?,
    val productIds: List<String>,
    val purchaseToken: String,
    val purchaseState: InAppPurchaseState,
)
