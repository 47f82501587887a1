/*
 * Sends the three purchase calls to the billing service as JSON POSTs: create an order, verify it,
 * and restore a purchase. Each returns the raw HttpResponse, leaving status checks and body
 * decoding to the caller.
 */
package story.tv.drama.reels.core.feature.kratos.data.network

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import story.tv.drama.reels.core.feature.kratos.data.model.CreateOrderRequestDto
import story.tv.drama.reels.core.feature.kratos.data.model.RestorePurchaseRequestDto
import story.tv.drama.reels.core.feature.kratos.data.model.VerifyOrderRequestDto

class IapBillingService(private val httpClient: HttpClient) {
    /**
     * Shared path prefix; all three endpoints live under billing/v1.
     */
    private val billingService = "billing"

    suspend fun createOrder(request: CreateOrderRequestDto): HttpResponse =
        httpClient.post("$billingService/v1/order") {
            // Without the JSON content type, content negotiation has no converter for the DTO
            // body; the same holds for the two calls below.
            contentType(ContentType.Application.Json)
            setBody(request)
        }

    suspend fun verifyOrder(request: VerifyOrderRequestDto): HttpResponse =
        httpClient.post("$billingService/v1/order/verify") {
            contentType(ContentType.Application.Json)
            setBody(request)
        }

    suspend fun restorePurchase(request: RestorePurchaseRequestDto): HttpResponse =
        httpClient.post("$billingService/v1/purchase/restore") {
            contentType(ContentType.Application.Json)
            setBody(request)
        }
}
