/*
 * Fetches paginated explore shows and marks a show as watched through ExploreService, each call
 * returning a cold Flow that emits exactly one Result. Both methods run the request on the IO
 * dispatcher inside runCatching, so connectivity, HTTP and decoding errors arrive as
 * Result.failure rather than as flow exceptions. Each method first checks connectivity, then
 * decodes the body, then turns any non-200 HTTP status or body code into an exception through
 * throwExceptionBasedOnResponseCode from BaseRepository.
 */
package story.tv.drama.reels.feature.explore.data.repository

import io.ktor.client.call.body
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.core.domain.model.PaginatedBaseData
import story.tv.drama.reels.feature.explore.data.dto.ExploreBaseDto
import story.tv.drama.reels.feature.explore.data.dto.toDto
import story.tv.drama.reels.feature.explore.data.network.ExploreService
import story.tv.drama.reels.feature.explore.domain.model.ExploreBase
import story.tv.drama.reels.feature.explore.domain.model.ExploreMarkShowAsWatchedRequestBody
import story.tv.drama.reels.feature.explore.domain.model.ExploreUnknown
import story.tv.drama.reels.feature.explore.domain.repository.ExploreRepository
import unnamed.ConnectivityChecker
import unnamed.ConnectivityCheckerImpl

class ExploreRepositoryImpl(
    private val exploreService: ExploreService,
    override val konnectivity: ConnectivityChecker
) : BaseRepository(), ExploreRepository {

    override fun getExploreShows(
        page: Int,
        size: Int,
        interstitialCounter: Int
    ): Flow<Result<List<ExploreBase>?>> = flow {
        val result = withContext(Dispatchers.IO) {
            runCatching {
                // Connectivity is checked before any request is made, so an offline call fails at
                // once with NoInternetException and sends nothing.
                if (!(konnectivity as ConnectivityCheckerImpl).isConnected()) {
                    throw NoInternetException("No Internet!")
                }
                val response = exploreService.getExploreShows(page, size, interstitialCounter)
                // The body is decoded before the status is checked, so its code and message can
                // describe HTTP errors too.
                val body = response.body<PaginatedBaseData<ExploreBaseDto>>()
                if (response.status.value == 200) {
                    // An HTTP 200 can still fail: for example, HTTP 200 with body code 401 throws
                    // for 401, using the body message or else the HTTP status description.
                    if (body.code != 200) {
                        throw throwExceptionBasedOnResponseCode(
                            body.code ?: response.status.value,
                            body.message ?: response.status.description
                        )
                    }
                    // A successful response with null data fails with NoDataException instead of
                    // emitting an empty success.
                    body.data ?: throw NoDataException()
                } else {
                    // On a non-200 status, the body code is preferred over the HTTP status, and a
                    // missing message becomes an empty string.
                    throw throwExceptionBasedOnResponseCode(
                        body.code ?: response.status.value,
                        body.message ?: ""
                    )
                }
            }
        }
        // Map to domain models and drop entries of unknown type
        emit(result.map { content ->
            content?.content?.map { dto ->
                dto.toDomain(content.requestId ?: "")
            }?.filter {
                it !is ExploreUnknown
            } ?: emptyList()
        })
    }

    override fun exploreMarkShowAsWatched(requestBody: ExploreMarkShowAsWatchedRequestBody): Flow<Result<Unit?>> = flow {
        val result = withContext(Dispatchers.IO) {
            runCatching {
                if (!(konnectivity as ConnectivityCheckerImpl).isConnected()) {
                    throw NoInternetException("No Internet!")
                }
                val response = exploreService.exploreMarkShowAsWatched(requestBody.toDto())
                val body = response.body<BaseResponseDto<Unit?>>().toLocal()
                if (response.status.value != 200) {
                    throw throwExceptionBasedOnResponseCode(body.code, body.message ?: "")
                }
                if (body.code != 200) {
                    throw throwExceptionBasedOnResponseCode(
                        body.code,
                        body.message ?: response.status.description
                    )
                }
                body
            }
        }
        // Any returned payload is dropped, so a successful call always emits Unit.
        emit(result.map { Unit })
    }

}
