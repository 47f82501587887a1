/*
 * Sends playback analytics to a remote service and reports each outcome as a cold Flow that emits
 * exactly one Result. Both public methods follow the same path: check connectivity through
 * konnectivity, call AnalyticsService on the IO dispatcher, decode the BaseResponseDto envelope
 * and validate it. Any thrown error is captured by runCatching and becomes a failure value.
 * Nothing runs until the flow is collected, so every collection sends a new request.
 */
package story.tv.drama.reels.core.feature.analytics.data.repository

import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.core.feature.analytics.data.model.DramaImpressionRequestDto
import story.tv.drama.reels.core.feature.analytics.data.model.HeartbeatRequestDto
import story.tv.drama.reels.core.feature.analytics.data.network.AnalyticsService
import unnamed.HeartbeatApi
import unnamed.HeartbeatRequest
import unnamed.PlayerEvents
import unnamed.PlayerEventsImpl

class AnalyticsRepositoryImpl(
    private val analyticsService: AnalyticsService,
    override val konnectivity: PlayerEvents
) : BaseRepository(), HeartbeatApi {
    /**
     * Copies the request into a HeartbeatRequestDto, field by field.
     */
    override fun postHeartbeat(
        request: HeartbeatRequest
    ): Flow<Result<Unit>> = flow {
        // The network call runs inside withContext, but emission happens after it returns, because
        // emitting from inside a different context would break the flow's context preservation
        // rule.
        val result = withContext(Dispatchers.IO) {
            runCatching {
                if ((konnectivity as PlayerEventsImpl).isConnected()){
                    val response = analyticsService.postHeartbeat(
                        HeartbeatRequestDto(
                            showId = request.showId,
                            contentId = request.contentId,
                            playbackTime = request.playbackTime,
                            watchedTimeDifference = request.watchedTimeDifference,
                            sessionId = request.sessionId,
                            sectionId = request.sectionId,
                            networkType = request.networkType,
                            videoResolution = request.videoResolution
                        )
                    )
                    // The body is decoded before the status is checked, so the server's own code
                    // and message can shape the error even on a non-OK HTTP reply.
                    val responseData = response.body<BaseResponseDto<Unit?>>().toLocal()
                    val message = responseData.message
                    val code = responseData.code
                    if (response.status != HttpStatusCode.OK) {
                        throw throwExceptionBasedOnResponseCode(code, message.orEmpty())
                    }
                    // The envelope code must also be 200. For example, an HTTP 200 reply whose
                    // body carries code 401 fails here, with the status description as the message
                    // when the body gives none.
                    if (code != HttpStatusCode.OK.value) {
                        throw throwExceptionBasedOnResponseCode(code, message ?: response.status.description)
                    }
                    responseData
                }else{
                    throw NoInternetException("No Internet!")
                }
            }
        }
        // Any successful response data is discarded, and collectors only see Unit or the captured
        // exception.
        result.fold(
            onSuccess = {
                emit(Result.success(Unit))
            },
            onFailure = {
                emit(Result.failure(it))
            }
        )
    }

    /**
     * The impression list is passed to the service unchanged; an empty list is still sent.
     */
    override fun postImpressionEvent(requests: List<DramaImpressionRequestDto>): Flow<Result<Unit>> = flow {
        val result = withContext(Dispatchers.IO) {
            runCatching {
                if ((konnectivity as PlayerEventsImpl).isConnected()) {
                    val response = analyticsService.postImpressionEvent(requests)
                    val responseData = response.body<BaseResponseDto<Unit?>>().toLocal()
                    val message = responseData.message
                    val code = responseData.code
                    if (response.status != HttpStatusCode.OK) {
                        throw throwExceptionBasedOnResponseCode(code, message.orEmpty())
                    }
                    if (code != HttpStatusCode.OK.value) {
                        throw throwExceptionBasedOnResponseCode(code, message ?: response.status.description)
                    }
                    responseData
                } else {
                    throw NoInternetException("No Internet!")
                }
            }
        }
        result.fold(
            onSuccess = {
                emit(Result.success(Unit))
            },
            onFailure = {
                emit(Result.failure(it))
            }
        )
    }
}
