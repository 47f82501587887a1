/*
 * Turns each domain transaction into a display row. The row holds the currency followed by the
 * formatted amount, an English date, a status label, and an invoice link that is kept only for
 * successful payments. Each call maps one transaction, and nothing is kept between calls.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import story.tv.drama.reels.feature.transactionHistory.domain.model.Transaction
import story.tv.drama.reels.feature.transactionHistory.domain.model.TransactionStatus
import story.tv.drama.reels.feature.transactionHistory.presentation.model.TransactionItem

/** Turns transactions into history rows: "₹199" or "₹1.50", dates like "16 Dec 2026" in the device's time zone. */
class TransactionHistoryDataSource {
    /**
     * A new date formatter is built on every call, so calls share no formatter. Failed and pending
     * transactions get a null invoiceUrl even when the transaction carries one.
     */
    fun map(transaction: Transaction): TransactionItem = TransactionItem(
        id = transaction.id,
        title = transaction.title,
        amountText = transaction.currency + formatAmount(transaction.amount),
        dateText = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(Date(transaction.timestampMillis)),
        statusText = when (transaction.status) {
            TransactionStatus.SUCCESS -> "Successful"
            TransactionStatus.FAILED -> "Failed"
            TransactionStatus.PENDING -> "Pending"
        },
        isSuccessful = transaction.status == TransactionStatus.SUCCESS,
        invoiceUrl = transaction.invoiceUrl.takeIf { transaction.status == TransactionStatus.SUCCESS },
    )

    /**
     * A whole amount drops its decimals, so 199.0 gives "199". Any other amount gets two places,
     * so 1.5 gives "1.50". Locale.ENGLISH keeps the dot as the decimal separator.
     */
    private fun formatAmount(amount: Double): String =
        if (amount % 1.0 == 0.0) amount.toLong().toString() else String.format(Locale.ENGLISH, "%.2f", amount)
}

// Koin registers the mapper as TransactionHistoryDataSource; the view model names it this way.
typealias TransactionHistoryMapper = TransactionHistoryDataSource
