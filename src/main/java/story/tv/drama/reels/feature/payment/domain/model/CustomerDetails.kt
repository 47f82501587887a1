/*
 * Customer id, client token and an epoch end time for payments.
 */
package story.tv.drama.reels.feature.payment.domain.model

data class CustomerDetails(
    val customerId: String,
    val juspClientToken: String,
    val endTimeEpoch: Long,
)
