/*
 * Decodes the transaction-start response from short JSON keys and maps it to the domain
 * InitiatedTransaction.
 */
package story.tv.drama.reels.feature.payment.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.payment.domain.model.InitiatedTransaction

@Serializable
data class InitiatedTransactionDto(
    @SerialName("cid")
    val customerId: Long? = null,
    @SerialName("custTkn")
    val customerAuthToken: String? = null,
    @SerialName("oid")
    val orderId: String? = null
) {
    /**
     * Nulls never reach the domain: a missing customer id becomes 0, and a missing token or order
     * id becomes an empty string.
     */
    fun toDomain(): InitiatedTransaction {
        return InitiatedTransaction(
            customerId = customerId ?: 0,
            customerAuthToken = customerAuthToken.orEmpty(),
            orderId = orderId.orEmpty()
        )
    }
}
