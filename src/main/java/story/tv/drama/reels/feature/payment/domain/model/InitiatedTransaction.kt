/*
 * Customer id, auth token and order id of a payment.
 */
package story.tv.drama.reels.feature.payment.domain.model

data class InitiatedTransaction(
    val customerId: Long,
    val customerAuthToken: String,
    val orderId: String,
)
