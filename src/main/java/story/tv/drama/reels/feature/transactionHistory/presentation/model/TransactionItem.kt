package story.tv.drama.reels.feature.transactionHistory.presentation.model

/** One row of the transaction history, as shown. */
data class TransactionItem(
    val id: String,
    val title: String,
    val amountText: String,
    val dateText: String,
    val statusText: String,
    val isSuccessful: Boolean,
    val invoiceUrl: String?,
)
