/*
 * Calls the subscription cancel endpoint through the injected Ktor client: a GET on the cancel
 * path fetches what the cancellation screen shows, and a POST to the same path sends the chosen
 * reason as a JSON body.
 */
package story.tv.drama.reels.feature.subscriptionSettings.data.network

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import story.tv.drama.reels.feature.subscriptionSettings.data.dto.CancellationFeedbackRequest

class SubscriptionCancelService(private val httpClient: HttpClient) {
    private val subscriptionService = "subscription"

    /**
     * Returns the raw response; decoding is left to the caller.
     */
    suspend fun getCancelSubscriptionData(): HttpResponse =
        httpClient.get("$subscriptionService/v1/cancel")

    /** Cancels the subscription, sending the reason the user picked. */
    suspend fun submitCancellationFeedback(reason: String): HttpResponse =
        httpClient.post("$subscriptionService/v1/cancel") {
            // The JSON content type lets the client's serializer encode
            // CancellationFeedbackRequest as JSON.
            contentType(ContentType.Application.Json)
            setBody(CancellationFeedbackRequest(reason))
        }
}
