/*
 * Draws the payment history from the view model's state flow and opens the invoices the view model
 * asks for. Taps send ReloadTransactions or DownloadInvoice to the view model. An OpenInvoice side
 * effect from the view model is turned by the collector into a browser intent. The body shows, in
 * this order of precedence: a spinner, an error with a retry button, an empty message, or one row
 * per transaction.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import story.tv.drama.reels.feature.transactionHistory.presentation.viewmodel.TransactionHistoryEffect
import story.tv.drama.reels.feature.transactionHistory.presentation.viewmodel.TransactionHistoryViewModel

/**
 * The user's payments, newest first: plan, amount, date and status, and an invoice to download
 * where one was issued (it opens in the browser).
 */
@Composable
fun TransactionHistoryScreen(navigator: NavigatorHolder, viewModel: TransactionHistoryViewModel) {
    val context = LocalContext.current
    // The collector is keyed on the view model, so it restarts only when another view model is
    // passed. NEW_TASK lets the activity start from the context that is current here.
    LaunchedEffect(viewModel) {
        viewModel.sideEffect.collect { effect ->
            when (effect) {
                is TransactionHistoryEffect.OpenInvoice -> context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(effect.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
    }
    val state by viewModel.state.collectAsState()
    Column {
        BackTopBar("Transaction History") { navigator.popBackStack() }
        when {
            state.isLoading -> CircularProgressIndicator()
            // The error check comes before the empty check, so a failed load shows Retry rather
            // than "No transactions yet".
            state.error != null -> {
                Text(state.error.orEmpty())
                Button(onClick = { viewModel.onAction(ReloadTransactions) }) { Text("Retry") }
            }
            state.transactions.isEmpty() -> Text("No transactions yet")
            else -> state.transactions.forEach { item ->
                Row {
                    Column {
                        Text(item.title)
                        Text(item.dateText)
                    }
                    Column {
                        Text(item.amountText)
                        Text(item.statusText)
                    }
                    // The download button appears only on rows with a non-null invoiceUrl. The
                    // mapper sets one only for successful payments.
                    item.invoiceUrl?.let { url ->
                        Button(onClick = { viewModel.onAction(DownloadInvoice(url, item.id)) }) { Text("Download Invoice") }
                    }
                }
            }
        }
    }
}
