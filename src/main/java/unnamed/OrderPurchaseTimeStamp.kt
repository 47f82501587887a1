/*
 * Sealed purchase info whose only case wraps an order timestamp string.
 */
package unnamed

sealed class PurchaseInfo {
    data class OrderPurchaseTimeStamp(val orderPurchaseTimeStamp: String) : PurchaseInfo()
}
