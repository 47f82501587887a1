/*
 * Decodes a transaction from its short JSON keys and turns it into the domain Transaction, filling
 * a default for every optional field so only the id can fail decoding.
 */
package story.tv.drama.reels.feature.transactionHistory.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.transactionHistory.domain.model.Transaction
import story.tv.drama.reels.feature.transactionHistory.domain.model.TransactionStatus

/**
 * Status matching is exact, so "success" reads as PENDING; amt "abc" gives amount 0.0, a missing
 * ts gives 0, and a missing curr gives the fixed default symbol.
 */
@Serializable
data class TransactionDto(
    @SerialName("txnId") val id: String,
    @SerialName("tlt") val title: String? = null,
    @SerialName("amt") val amount: String? = null,
    @SerialName("curr") val currency: String? = null,
    @SerialName("ts") val timestampMillis: Long? = null,
    @SerialName("stat") val status: String? = null,
    @SerialName("invurl") val invoiceUrl: String? = null,
) {
    /** An unknown status reads as PENDING; a blank invoice url as none. */
    fun toDomain(): Transaction = Transaction(
        id = id,
        title = title.orEmpty(),
        amount = amount?.toDoubleOrNull() ?: 0.0,
        currency = currency ?: "\u20b9",
        timestampMillis = timestampMillis ?: 0L,
        status = when (status) {
            "SUCCESS" -> TransactionStatus.SUCCESS
            "FAILED" -> TransactionStatus.FAILED
            else -> TransactionStatus.PENDING
        },
        invoiceUrl = invoiceUrl?.takeIf { it.isNotBlank() },
    )
}
