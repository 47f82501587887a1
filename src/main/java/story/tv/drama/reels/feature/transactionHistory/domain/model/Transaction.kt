package story.tv.drama.reels.feature.transactionHistory.domain.model

enum class TransactionStatus {
    SUCCESS,
    FAILED,
    PENDING,
}

/** One payment of the user; invoiceUrl is null when no invoice was issued (e.g. a failed payment). */
data class Transaction(
    val id: String,
    val title: String,
    val amount: Double,
    val currency: String,
    val timestampMillis: Long,
    val status: TransactionStatus,
    val invoiceUrl: String?,
)
