/*
 * Asks the billing service to verify a purchase order and returns the outcome as a Result. A
 * connectivity check runs first, then the input becomes a request DTO and the response body is
 * parsed and converted with toLocal. Both the HTTP status and the body's own code decide the
 * result, and runCatching captures every exception thrown along the way.
 */
package unnamed

import io.ktor.client.call.body
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.feature.kratos.data.model.VerifyOrderRequestDto
import story.tv.drama.reels.core.feature.kratos.data.model.VerifyOrderResponseDto

internal suspend fun verifyOrderCoroutine(
    baseRepository: BaseRepository,
    billingHolder: BillingHolder,
    request: OrderVerificationInput
): Result<VerifyOrderResponseDto> {
    return runCatching {
        if (!baseRepository.konnectivity.isConnected) throw Exception("No Internet!")
        val dto = VerifyOrderRequestDto(
            purchaseToken = request.purchaseToken,
            skuId = request.skuId,
            orderId = request.orderId
        )
        val response = billingHolder.iapBillingService.verifyOrder(dto)
        val baseResponse = response.body<BaseResponseDto<VerifyOrderResponseDto>>().toLocal()
        // Success needs HTTP 200 and body code 200 together. For example, HTTP 200 with body code
        // 401 goes to the repository's exception mapping with the body message or the status
        // description.
        if (response.status.value == 200) {
            when (baseResponse.code) {
                200 -> {
                    baseResponse.data ?: throw NoDataException()
                }

                else -> {
                    throw baseRepository.throwExceptionBasedOnResponseCode(
                        baseResponse.code,
                        baseResponse.message ?: response.status.description
                    )
                }
            }
        } else {
            throw baseRepository.throwExceptionBasedOnResponseCode(
                baseResponse.code,
                baseResponse.message.orEmpty()
            )
        }
    }
}
