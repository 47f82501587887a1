/*
 * Ktor calls for the payment endpoints under the relative "payment/v1" path: plans, payment
 * methods, customer details, order status, UPI id checks and resuming a subscription. Each returns
 * the raw HttpResponse without checking its status.
 */
package story.tv.drama.reels.feature.payment.data.network

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse

class PaymentService(private val httpClient: HttpClient) {
    private val paymentService = "payment"

    suspend fun getSubscriptionPlans(): HttpResponse =
        httpClient.get("$paymentService/v1/plans")

    suspend fun getAvailableUpiApps(): HttpResponse =
        httpClient.get("$paymentService/v1/methods")

    suspend fun getCustomerDetails(): HttpResponse =
        httpClient.get("$paymentService/v1/customer")

    suspend fun getOrderStatus(orderId: String): HttpResponse =
        httpClient.get("$paymentService/v1/order/status") {
            // The order id goes as the oid query parameter, giving
            // payment/v1/order/status?oid=<orderId>.
            parameter("oid", orderId)
        }

    suspend fun validateUpiId(upiId: String): HttpResponse =
        httpClient.get("$paymentService/v1/upi/validate") {
            // The UPI id is sent as the vpa query parameter, which Ktor URL-encodes.
            parameter("vpa", upiId)
        }

    /**
     * A POST with no body; the server works out which subscription from the request alone.
     */
    suspend fun resumeSubscription(): HttpResponse =
        httpClient.post("$paymentService/v1/subscription/resume")
}
