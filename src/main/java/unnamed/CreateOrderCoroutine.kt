/*
 * Places an order for the product, plan and coupon held in orderParams and returns the order data,
 * or the thrown failure, inside a Result. It checks connectivity first, sends the request through
 * orderHolder's billing service and decodes the body. It then rejects a non-200 HTTP status, a
 * non-200 code in the body, or missing data.
 */
package unnamed

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CoroutineScope
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.feature.kratos.data.model.CreateOrderRequestDto
import story.tv.drama.reels.core.feature.kratos.data.model.CreateOrderResponseDto

/**
 * Creates an order through the billing service and wraps the outcome in a [Result].
 */
class CreateOrderCoroutine(
    private val repository: BaseRepository,
    private val orderHolder: PurchaseRepositoryImpl,
    private val orderParams: OrderParams
) {
    suspend fun CoroutineScope.createOrder() = runCatching {
        if (!(repository.konnectivity as NetworkMonitor).isConnected()) throw Exception("No Internet!")
        val httpResp: HttpResponse = orderHolder.billingService.createOrder(
            CreateOrderRequestDto(orderParams.productId, orderParams.planId, orderParams.couponCode)
        )
        // The body is decoded before any status check, so even a failed response supplies the code
        // and message for the exception.
        val resp = httpResp.body<BaseResponseDto<CreateOrderResponseDto>>().toLocal()
        if (httpResp.status.value != HttpStatusCode.OK.value) throw repository.throwExceptionBasedOnResponseCode(
            resp.code,
            resp.message ?: ""
        )
        // A 200 HTTP response can still carry another code in its body, and a null code fails here
        // too, since null never equals 200.
        if (resp.code?.toInt() != HttpStatusCode.OK.value) throw repository.throwExceptionBasedOnResponseCode(
            resp.code, resp.message ?: httpResp.status.description
        )
        resp.data ?: throw NoDataException()
    }
}
