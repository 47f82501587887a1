/*
 * Issues one GET for the payment service's v1 transactions path on the shared Ktor client and
 * returns the raw response for the caller to decode.
 */
package story.tv.drama.reels.feature.transactionHistory.data.network

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse

class TransactionHistoryService(private val httpClient: HttpClient) {
    private val paymentService = "payment"

    suspend fun getTransactionHistory(): HttpResponse =
        httpClient.get("$paymentService/v1/transactions")
}
