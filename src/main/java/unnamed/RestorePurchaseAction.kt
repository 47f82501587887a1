/*
 * Sends a purchase restore request and returns the outcome as a Result instead of throwing.
 * Connectivity is checked first. The product id and token then go to the billing service, and the
 * body is decoded and mapped before any status is checked. Any exception, including a decoding
 * error, becomes Result.failure.
 */
package unnamed

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.feature.kratos.data.model.RestorePurchaseRequestDto
import story.tv.drama.reels.core.feature.kratos.data.model.RestorePurchaseResponseDto

suspend fun restorePurchase(
        repository: BaseRepository, 
        purchaseRepository: PurchaseRepositoryImpl, 
        request: RestoreRequest
): Result<Any> = try {
        if (!repository.konnectivity.isConnected()) throw Exception("No Internet!")

        val dto = RestorePurchaseRequestDto(purchaseToken = request.purchaseToken, skuId = request.productId)
        val response: HttpResponse = purchaseRepository.billingService.restorePurchase(dto)
        val body = response.body<BaseResponseDto<RestorePurchaseResponseDto>>().toLocal()

        when {
            // A non-200 HTTP status is checked before the body code, and its message falls back to
            // an empty string. A 200 status with a non-200 body code falls back to the HTTP status
            // description instead.
            response.status.value != 200 -> throw repository.throwExceptionBasedOnResponseCode(body.code, body.message.orEmpty())
            body.code != 200 -> throw repository.throwExceptionBasedOnResponseCode(body.code, body.message ?: response.status.description)
        }

        // Success also needs a non-null data payload, and null data becomes NoDataException.
        val data = body.data ?: throw NoDataException()
        Result.success(data)
    } catch (e: Throwable) {
        Result.failure(e)
    }
