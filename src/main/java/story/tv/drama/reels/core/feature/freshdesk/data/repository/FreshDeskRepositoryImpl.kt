package story.tv.drama.reels.core.feature.freshdesk.data.repository

import io.ktor.client.call.body
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.feature.freshdesk.data.model.FreshDeskDetailsResponseDto
import story.tv.drama.reels.core.feature.freshdesk.data.network.FreshDeskApiService
import unnamed.ConnectivityChecker
import unnamed.DeviceInfoProvider

class FreshDeskRepositoryImpl(
    private val freshDeskApiService: FreshDeskApiService,
    override val konnectivity: ConnectivityChecker
) :
    BaseRepository(), DeviceInfoProvider {
    override fun getFreshDeskDetails(): Flow<Result<FreshDeskResponseData?>> =
        flow {
            val result =
                withContext(Dispatchers.IO) {
                    try {
                        // When offline the request is never sent, and the thrown exception becomes
                        // the failure Result below.
                        if (!konnectivity.isConnected) {
                            throw Exception("No Internet!")
                        }
                        val res = freshDeskApiService.getDetails()
                        // The body is decoded before any status check, so an error body that fails
                        // to decode also ends up as a caught failure.
                        val response = res.body<BaseResponseDto<FreshDeskDetailsResponseDto>>().toLocal()
                        // A non-200 HTTP status or a non-200 code in the body both count as failures
                        if (res.status.value != 200) {
                            // The message comes from the decoded body, falling back to an empty
                            // string rather than the HTTP status description.
                            throw throwExceptionBasedOnResponseCode(response.code, response.message ?: "")
                        }
                        if (response.code != 200) {
                            throw throwExceptionBasedOnResponseCode(
                                response.code,
                                response.message ?: res.status.description,
                            )
                        }
                        // A null payload becomes a NoDataException failure, so a success here
                        // always carries non-null data.
                        Result.success(response.data ?: throw NoDataException())
                    } catch (t: Throwable) {
                        Result.failure(t)
                    }
                }
            emit(result.map { it?.toDomain() })
        }

    override fun updateFreshDeskDetails(restoreId: String): Flow<Result<FreshDeskResponseData?>> =
        flow {
            val result =
                withContext(Dispatchers.IO) {
                    try {
                        if (!konnectivity.isConnected) {
                            throw Exception("No Internet!")
                        }
                        // Follows the same pipeline as getFreshDeskDetails, with restoreId passed
                        // through to the update call.
                        val res = freshDeskApiService.updateDetails(restoreId)
                        val response = res.body<BaseResponseDto<FreshDeskDetailsResponseDto>>().toLocal()
                        // A non-200 HTTP status or a non-200 code in the body both count as failures
                        if (res.status.value != 200) {
                            throw throwExceptionBasedOnResponseCode(response.code, response.message ?: "")
                        }
                        if (response.code != 200) {
                            throw throwExceptionBasedOnResponseCode(
                                response.code,
                                response.message ?: res.status.description,
                            )
                        }
                        Result.success(response.data ?: throw NoDataException())
                    } catch (t: Throwable) {
                        Result.failure(t)
                    }
                }
            emit(result.map { it?.toDomain() })
        }
}
