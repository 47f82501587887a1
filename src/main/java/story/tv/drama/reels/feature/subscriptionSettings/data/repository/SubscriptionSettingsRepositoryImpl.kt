/*
 * Loads the data for the subscription cancellation screen and sends a cancellation reason, each as
 * a cold Flow that emits a single Result. Both methods first check connectivity. They then call
 * SubscriptionCancelService on Dispatchers.IO inside runCatching and decode the body as
 * BaseResponseDto, converted with toLocal. A response whose HTTP status or body code is not 200
 * becomes an exception from BaseRepository's throwExceptionBasedOnResponseCode. Errors are emitted
 * as Result.failure, not thrown to the collector.
 */
package story.tv.drama.reels.feature.subscriptionSettings.data.repository

import io.ktor.client.call.body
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
import story.tv.drama.reels.feature.subscriptionSettings.data.dto.CancelSubscriptionDataDto
import story.tv.drama.reels.feature.subscriptionSettings.data.network.SubscriptionCancelService
import story.tv.drama.reels.feature.subscriptionSettings.domain.model.CancelSubscriptionData
import story.tv.drama.reels.feature.subscriptionSettings.domain.repository.SubscriptionSettingsRepository
import unnamed.NetworkConnectivity

internal class SubscriptionSettingsRepositoryImpl(
    private val subscriptionCancelService: SubscriptionCancelService,
    override val konnectivity: NetworkConnectivity
): BaseRepository(), SubscriptionSettingsRepository {
    override fun getCancelSubscriptionData(): Flow<Result<CancelSubscriptionData>> = flow {
        // runCatching sits inside withContext so every error, including a body that fails to
        // decode, becomes a value. Emitting happens only after returning to the collector's
        // context, because Flow forbids emit from inside withContext.
        val remoteData = withContext(Dispatchers.IO) {
            runCatching {
                // When offline, the network is never called and the flow emits a failure.
                if (!konnectivity.isConnected()) {
                    throw NoInternetException("No Internet!")
                } else {
                    val response = subscriptionCancelService.getCancelSubscriptionData()
                    val responseToApp: CancelSubscriptionDataDto? =
                        response.body<BaseResponseDto<CancelSubscriptionDataDto>>().toLocal().also {
                            // An HTTP 200 still fails if the body code differs. For example, body
                            // code 401 with a null message produces an exception built from 401
                            // and the status description "OK".
                            if (response.status.value == 200) {
                                if (it.code != 200) throw throwExceptionBasedOnResponseCode(it.code, it.message ?: response.status.description)
                            } else {
                                // For a non-200 status the body is still decoded first, so the
                                // exception uses the body's code and message, or an empty message.
                                throw throwExceptionBasedOnResponseCode(it.code, it.message.orEmpty())
                            }
                        }.data ?: throw NoDataException()
                    return@runCatching responseToApp
                }
            }
        }
        remoteData.exceptionOrNull()?.let {
            emit(Result.failure(it))
        } ?: run {
            // The NullPointerException is thrown outside runCatching, so it is not
            // wrapped in a Result.
            remoteData.getOrNull()?.toDomain()?.let {
                emit(Result.success(it))
            } ?: throw NullPointerException("Data for cancellation screen not found")
        }
    }

    /**
     * The flow body runs on each collection, so every collect sends the reason again.
     */
    override suspend fun submitCancellationFeedback(reason: String): Flow<Result<Unit>> = flow {
        val remoteResult = withContext(Dispatchers.IO) {
            runCatching {
                if (!konnectivity.isConnected()) {
                    throw NoInternetException("No Internet!")
                } else {
                    val response = subscriptionCancelService.submitCancellationFeedback(reason)
                    val responseToApp: BaseResponse<Unit?>? =
                        response.body<BaseResponseDto<Unit?>>().toLocal().also {
                            if (response.status.value == 200) {
                                if (it.code != 200) throw throwExceptionBasedOnResponseCode(it.code, it.message ?: response.status.description)
                            } else {
                                throw throwExceptionBasedOnResponseCode(it.code, it.message.orEmpty())
                            }
                        }
                    return@runCatching responseToApp
                }
            }
        }
        remoteResult.exceptionOrNull()?.let {
            emit(Result.failure(it))
        } ?: run {
            // Success always emits Unit. Only the status and body code decide the outcome, and any
            // returned data is ignored.
            emit(Result.success(Unit))
        }
    }
}
