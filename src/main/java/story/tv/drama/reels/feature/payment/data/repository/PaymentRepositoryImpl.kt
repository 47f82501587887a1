/*
 * Connects the payment API service to the domain layer. Each public method wraps one service call
 * in a cold flow that performs the request when collected and emits a single Result, holding
 * either a mapped domain model or the failure. Two shared helpers do the transport work: they
 * check connectivity, decode the common response envelope and turn HTTP or envelope error codes
 * into exceptions built by the inherited throwExceptionBasedOnResponseCode. fetch requires a
 * payload, while fetchBaseResponse accepts an empty one, so only resumeSubscription uses the
 * latter.
 */
package story.tv.drama.reels.feature.payment.data.repository

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.BaseResponse
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.feature.payment.data.dto.CustomerDetailsDto
import story.tv.drama.reels.feature.payment.data.dto.OrderStatusDto
import story.tv.drama.reels.feature.payment.data.dto.PaymentMethodDto
import story.tv.drama.reels.feature.payment.data.dto.SubscriptionPlanDto
import story.tv.drama.reels.feature.payment.data.dto.ValidateUpiDto
import story.tv.drama.reels.feature.payment.data.network.PaymentService
import story.tv.drama.reels.feature.payment.domain.model.CustomerDetails
import story.tv.drama.reels.feature.payment.domain.model.OrderStatusResponse
import story.tv.drama.reels.feature.payment.domain.model.PaymentMethod
import story.tv.drama.reels.feature.payment.domain.model.SubscriptionPlan
import story.tv.drama.reels.feature.payment.domain.model.ValidateUpi
import story.tv.drama.reels.feature.payment.domain.repository.PaymentRepository
import unnamed.ConnectivityChecker

/**
 * The connectivity checker overrides the BaseRepository member and is consulted before every
 * request; the repository keeps no other state.
 */
class PaymentRepositoryImpl(
    private val paymentService: PaymentService,
    override val konnectivity: ConnectivityChecker
) : BaseRepository(), PaymentRepository {

    // Runs the request on the IO dispatcher and unwraps the response data; any failure becomes Result.failure.
    private suspend inline fun <reified T> fetch(
        crossinline request: suspend () -> HttpResponse
    ): Result<T> = withContext(Dispatchers.IO) {
        // runCatching turns anything thrown below into Result.failure instead of letting it
        // propagate, including decoding errors and the mapped error-code exceptions.
        runCatching {
            // Connectivity is checked before the request is sent, so an offline device fails
            // without a network call.
            if (!konnectivity.isConnected) {
                throw NoInternetException("No Internet!")
            }
            val response = request()
            // The body is decoded before any status check, so even an error response must carry a
            // decodable envelope; if it doesn't, the decoding exception becomes the failure.
            // Reified T lets Ktor resolve the full generic envelope type at runtime.
            val body = response.body<BaseResponseDto<T>>().toLocal()
            // Both the HTTP status and the envelope code must be 200. For example, HTTP 500 with
            // body code 500 and no message raises with an empty message, while HTTP 200 with body
            // code 401 and no message falls back to the status description.
            if (response.status.value != 200) {
                throw throwExceptionBasedOnResponseCode(body.code, body.message ?: "")
            }
            if (body.code != 200) {
                throw throwExceptionBasedOnResponseCode(body.code, body.message ?: response.status.description)
            }
            // A successful envelope with null data fails with NoDataException, so a success from
            // fetch always holds a non-null value.
            body.data ?: throw NoDataException()
        }
    }

    // Like fetch, but returns the whole response and does not require data.
    private suspend inline fun <reified T> fetchBaseResponse(
        crossinline request: suspend () -> HttpResponse
    ): Result<BaseResponse<T?>> = withContext(Dispatchers.IO) {
        runCatching {
            if (!konnectivity.isConnected) {
                throw NoInternetException("No Internet!")
            }
            val response = request()
            // Decoding as T? lets the envelope's data be absent without failing.
            val body = response.body<BaseResponseDto<T?>>().toLocal()
            if (response.status.value != 200) {
                throw throwExceptionBasedOnResponseCode(body.code, body.message ?: "")
            }
            if (body.code != 200) {
                throw throwExceptionBasedOnResponseCode(body.code, body.message ?: response.status.description)
            }
            // The whole envelope is returned, with data possibly null, once both codes are 200.
            body
        }
    }

    /**
     * Each collection sends a new request and emits exactly one Result before completing; every
     * method below follows this pattern.
     */
    override fun getAvailableUpiApps(): Flow<Result<PaymentMethod>> = flow {
        fetch<PaymentMethodDto> { paymentService.getAvailableUpiApps() }
            .fold(
                onSuccess = { emit(Result.success(it?.toDomain() ?: throw Exception("No data found"))) },
                onFailure = { emit(Result.failure(it)) }
            )
    }

    override fun getCustomerDetails(): Flow<Result<CustomerDetails>> = flow {
        fetch<CustomerDetailsDto> { paymentService.getCustomerDetails() }
            .fold(
                onSuccess = { emit(Result.success(it?.toDomain() ?: throw Exception("No data found"))) },
                onFailure = { emit(Result.failure(it)) }
            )
    }

    override fun getOrderStatus(orderId: String): Flow<Result<OrderStatusResponse>> = flow {
        fetch<OrderStatusDto> { paymentService.getOrderStatus(orderId) }
            .fold(
                onSuccess = { emit(Result.success(it?.toDomain() ?: throw Exception("No data found"))) },
                onFailure = { emit(Result.failure(it)) }
            )
    }

    override fun getSubscriptionPlans(): Flow<Result<List<SubscriptionPlan>>> = flow {
        // The list is mapped element by element, so an empty list from the server succeeds as an
        // empty list.
        fetch<List<SubscriptionPlanDto>> { paymentService.getSubscriptionPlans() }
            .fold(
                onSuccess = {
                    emit(Result.success(it?.map { it.toDomain() } ?: throw Exception("No data found")))
                },
                onFailure = { emit(Result.failure(it)) }
            )
    }

    /**
     * Only whether the call succeeded matters here; the envelope is dropped and Unit is emitted.
     */
    override fun resumeSubscription(): Flow<Result<Unit>> = flow {
        fetchBaseResponse<Unit> { paymentService.resumeSubscription() }
            .fold(
                onSuccess = { emit(Result.success(Unit)) },
                onFailure = { emit(Result.failure(it)) }
            )
    }

    /**
     * The UPI id goes to the service unchanged, and on success the decoded validation payload is
     * mapped to the domain model.
     */
    override fun validateUpiId(upiId: String): Flow<Result<ValidateUpi>> = flow {
        fetch<ValidateUpiDto> { paymentService.validateUpiId(upiId) }
            .fold(
                onSuccess = { emit(Result.success(it?.toDomain() ?: ValidateUpi(false))) },
                onFailure = { emit(Result.failure(it)) }
            )
    }
}
