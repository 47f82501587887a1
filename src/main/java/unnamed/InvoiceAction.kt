package unnamed

/** What the user does on the transaction history screen. */
sealed interface InvoiceAction

data object ReloadTransactions : InvoiceAction
