/*
 * Drives the transaction history screen. On creation it loads the history through the use case,
 * maps each Transaction to a display row, and keeps the loading flag, rows and error text in
 * TransactionHistoryState. An invoice download is tracked and then handed to the screen as an
 * OpenInvoice effect, and a reload action runs the load again.
 */
package story.tv.drama.reels.feature.transactionHistory.presentation.viewmodel

import kotlinx.coroutines.flow.collectLatest
import story.tv.drama.reels.core.presentation.BaseViewModel
import story.tv.drama.reels.feature.transactionHistory.domain.usecase.GetTransactionHistoryUseCase
import story.tv.drama.reels.feature.transactionHistory.presentation.model.TransactionItem
import unnamed.AnalyticsManager
import unnamed.DownloadInvoice
import unnamed.InvoiceAction
import unnamed.ReloadTransactions
import unnamed.ShareHelper
import unnamed.SubscriptionSource
import unnamed.TransactionHistoryMapper

/**
 * isLoading starts true because init begins a load at once.
 */
data class TransactionHistoryState(
    val isLoading: Boolean = true,
    val transactions: List<TransactionItem> = emptyList(),
    val error: String? = null,
)

sealed interface TransactionHistoryEffect {
    /** Opens the invoice for download. */
    data class OpenInvoice(val url: String, val invoiceId: String) : TransactionHistoryEffect
}

class TransactionHistoryViewModel(
    private val getTransactionHistoryUseCase: GetTransactionHistoryUseCase,
    private val transactionHistoryMapper: TransactionHistoryMapper,
    analyticsManager: AnalyticsManager,
) : BaseViewModel<TransactionHistoryState, TransactionHistoryEffect>(analyticsManager) {

    /** As Koin builds it; sharing and opening links are the screen's, through the effects. */
    constructor(
        getTransactionHistoryUseCase: GetTransactionHistoryUseCase,
        @Suppress("UNUSED_PARAMETER") shareHelper: ShareHelper,
        transactionHistoryMapper: TransactionHistoryMapper,
        @Suppress("UNUSED_PARAMETER") subscriptionSource: SubscriptionSource,
        analyticsManager: AnalyticsManager,
    ) : this(getTransactionHistoryUseCase, transactionHistoryMapper, analyticsManager)

    init {
        loadTransactions()
    }

    override fun setDefaultState() = TransactionHistoryState()

    /**
     * Both branches are needed: the when over InvoiceAction handles a DownloadInvoice instance and
     * the ReloadTransactions object.
     */
    fun onAction(action: InvoiceAction) {
        when (action) {
            is DownloadInvoice -> {
                trackEvent(
                    "transaction_history_page_interactions",
                    mapOf("option_id" to "download_invoice", "invoice_id" to action.invoiceId)
                )
                // The analytics event is sent first; the screen then opens the URL when it
                // receives the effect.
                postSideEffect(TransactionHistoryEffect.OpenInvoice(action.url, action.invoiceId))
            }
            // A reload repeats the whole load, including the spinner and, on success, the
            // page-seen event.
            ReloadTransactions -> loadTransactions()
        }
    }

    /**
     * Clears any earlier error and shows the spinner before collecting. Success replaces the rows;
     * failure keeps the previous rows and only sets the error text.
     */
    private fun loadTransactions() {
        updateState { copy(isLoading = true, error = null) }
        suspendCall {
            // collectLatest cancels handling of an older value when a newer one arrives; the
            // repository's flow emits once per call.
            getTransactionHistoryUseCase().collectLatest { result ->
                result.onSuccess { transactions ->
                    updateState {
                        copy(isLoading = false, transactions = transactions.map(transactionHistoryMapper::map))
                    }
                    // Sent after each successful load, with the number of transactions loaded;
                    // zero is sent for an empty history.
                    trackEvent("transaction_history_page_seen", mapOf("count" to transactions.size))
                }.onFailure { error ->
                    updateState { copy(isLoading = false, error = error.message ?: "Something went wrong") }
                    // A failure both sets the error text and shows a toast, and both fall back to
                    // the same generic text when the message is null.
                    showToast(error.message ?: "Something went wrong")
                }
            }
        }
    }
}
