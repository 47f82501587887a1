/*
 * Two decode paths share one error rule: paged calls (episodes, suggested shows) decode
 * PaginatedBaseData and pass its code to checkCodes, while info, share, bookmark, like and watch
 * calls go through envelope, which checks the HTTP status first and then the body code. GET
 * requests carry their inputs as query parameters, and POST requests send a JSON body through the
 * json helper.
 */
package story.tv.drama.reels.feature.insideEpisode.data.network

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.domain.model.ApiException
import story.tv.drama.reels.core.domain.model.PaginatedBaseData
import story.tv.drama.reels.core.feature.content.data.model.ShowDtoResponse
import story.tv.drama.reels.feature.insideEpisode.data.dto.BookMarkAddOrRemoveRequestDto
import story.tv.drama.reels.feature.insideEpisode.data.dto.BookmarkAddOrRemoveResponseDto
import story.tv.drama.reels.feature.insideEpisode.data.dto.EpisodeDto
import story.tv.drama.reels.feature.insideEpisode.data.dto.LikeAddOrRemoveRequestDto
import story.tv.drama.reels.feature.insideEpisode.data.dto.LikeAddOrRemoveResponseDto
import story.tv.drama.reels.feature.insideEpisode.data.dto.MarkShowAsWatchedRequestBodyDto
import story.tv.drama.reels.feature.insideEpisode.data.dto.MarkShowCompletedRequestDto
import story.tv.drama.reels.feature.insideEpisode.data.dto.SeriesMetadataDataDto
import story.tv.drama.reels.feature.insideEpisode.data.dto.ShareDetailsDto
import story.tv.drama.reels.feature.insideEpisode.data.dto.SuggestedShowsRequestDto
import story.tv.drama.reels.feature.insideEpisode.data.dto.toDto
import story.tv.drama.reels.feature.insideEpisode.domain.model.BookMarkAddOrRemoveRequest
import story.tv.drama.reels.feature.insideEpisode.domain.model.Episode
import story.tv.drama.reels.feature.insideEpisode.domain.model.LikeAddOrRemoveRequest
import story.tv.drama.reels.feature.insideEpisode.domain.model.MarkShowAsWatchedRequestBody
import story.tv.drama.reels.feature.insideEpisode.domain.model.MarkShowCompletedRequest
import story.tv.drama.reels.feature.insideEpisode.domain.model.SuggestedShowsRequest

/**
 * The episode feed endpoints. The calls taking DTOs return the raw response for the repository's
 * own checks; the calls taking domain requests decode the envelope and throw [ApiException] unless
 * both the HTTP status and the body code are 200.
 */
class FeedService(private val httpClient: HttpClient) {

    /**
     * Relative path prefix; every request below is built as feed/v1/ followed by its endpoint.
     */
    private val feed = "feed/v1"

    suspend fun getEpisodeList(showId: String, cursor: Int?, direction: String): HttpResponse =
        httpClient.get("$feed/episodes") {
            parameter("showId", showId)
            // A null cursor leaves the parameter off rather than sending an empty value.
            cursor?.let { parameter("cursor", it) }
            parameter("direction", direction)
        }

    /**
     * Decodes before checking, so a body that is not a PaginatedBaseData throws a decoding error
     * instead of ApiException; a null body code falls back to the HTTP status, so a 200 reply
     * without a code passes.
     */
    suspend fun getEpisodes(showId: String, cursor: Int?, direction: String): List<Episode> {
        val response = getEpisodeList(showId, cursor, direction)
        val page = response.body<PaginatedBaseData<EpisodeDto>>()
        checkCodes(response, page.code ?: response.status.value, page.message)
        // A missing page or content yields an empty list, not an error.
        return page.data?.content.orEmpty().map { it.toDomain() }
    }

    /**
     * A null result means the envelope passed the checks but carried no data.
     */
    suspend fun getEpisodesInfo(showId: String): SeriesMetadataDataDto? =
        httpClient.get("$feed/info") { parameter("showId", showId) }.envelope<SeriesMetadataDataDto>().data

    suspend fun getShareDetails(showId: String): ShareDetailsDto? =
        httpClient.get("$feed/share") { parameter("showId", showId) }.envelope<ShareDetailsDto>().data

    suspend fun getSuggestedShows(request: SuggestedShowsRequestDto): HttpResponse =
        httpClient.post("$feed/suggested") { json(request) }

    /**
     * Returns the page as decoded; null data that passed the checks reaches the caller as null.
     */
    suspend fun getSuggestedShows(request: SuggestedShowsRequest): PaginatedBaseData.Page<ShowDtoResponse>? {
        val response = getSuggestedShows(request.toDto())
        val page = response.body<PaginatedBaseData<ShowDtoResponse>>()
        checkCodes(response, page.code ?: response.status.value, page.message)
        return page.data
    }

    suspend fun addOrRemoveBookMark(request: BookMarkAddOrRemoveRequestDto): HttpResponse =
        httpClient.post("$feed/bookmark") { json(request) }

    /**
     * The envelope is returned whole after the checks, so the toggle result sits in its data,
     * which may be null.
     */
    suspend fun addOrRemoveBookMark(request: BookMarkAddOrRemoveRequest): BaseResponseDto<BookmarkAddOrRemoveResponseDto?> =
        addOrRemoveBookMark(request.toDto()).envelope<BookmarkAddOrRemoveResponseDto?>()

    suspend fun addOrRemoveLike(request: LikeAddOrRemoveRequestDto): HttpResponse =
        httpClient.post("$feed/like") { json(request) }

    suspend fun addOrRemoveLike(request: LikeAddOrRemoveRequest): BaseResponseDto<LikeAddOrRemoveResponseDto?> =
        addOrRemoveLike(request.toDto()).envelope<LikeAddOrRemoveResponseDto?>()

    suspend fun markShowAsWatched(request: MarkShowAsWatchedRequestBodyDto): HttpResponse =
        httpClient.post("$feed/watched") { json(request) }

    /**
     * With Unit? data only the code check matters; a success body with no data still passes.
     */
    suspend fun markShowAsWatched(request: MarkShowAsWatchedRequestBody): BaseResponseDto<Unit?> =
        markShowAsWatched(request.toDto()).envelope<Unit?>()

    suspend fun markShowCompleted(request: MarkShowCompletedRequestDto): HttpResponse =
        httpClient.post("$feed/completed") { json(request) }

    suspend fun markShowCompleted(request: MarkShowCompletedRequest): BaseResponseDto<Unit?> =
        markShowCompleted(request.toDto()).envelope<Unit?>()

    /**
     * Must be reified because setBody captures the body's type for serialization.
     */
    private inline fun <reified T> io.ktor.client.request.HttpRequestBuilder.json(body: T) {
        contentType(ContentType.Application.Json)
        setBody(body)
    }

    /**
     * For a non-200 status the body is decoded only to borrow its message, and runCatching drops
     * any decoding failure; checkCodes then throws, so the second decode runs only for 200
     * replies.
     */
    private suspend inline fun <reified T> HttpResponse.envelope(): BaseResponseDto<T> {
        if (status.value != 200) checkCodes(this, status.value, runCatching { body<BaseResponseDto<T>>() }.getOrNull()?.message)
        val envelope = body<BaseResponseDto<T>>()
        checkCodes(this, envelope.code, envelope.message)
        return envelope
    }

    /**
     * The reported code prefers the HTTP status: HTTP 500 gives 500 whatever the body says, while
     * HTTP 200 with body code 401 gives 401; a null message falls back to the status description.
     */
    private fun checkCodes(response: HttpResponse, code: Int, message: String?) {
        if (response.status.value != 200 || code != 200) {
            throw ApiException(if (response.status.value != 200) response.status.value else code, message ?: response.status.description)
        }
    }
}
