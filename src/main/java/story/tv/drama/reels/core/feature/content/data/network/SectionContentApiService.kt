package story.tv.drama.reels.core.feature.content.data.network

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse

class SectionContentApiService(private val httpClient: HttpClient) {
    private val contentService = "content"

    /** One page of a section's shows; pages count from 0. */
    suspend fun getSectionContentWithPaging(sectionId: String, page: Int, pageSize: Int): HttpResponse =
        httpClient.get("$contentService/v1/section/$sectionId") {
            parameter("page", page)
            parameter("size", pageSize)
        }

    suspend fun getSectionShow(sectionId: String): HttpResponse =
        httpClient.get("$contentService/v1/section/$sectionId/show")

    /** [showId] may also be "cw", the show the user last watched. */
    suspend fun fetchShow(showId: String): HttpResponse =
        httpClient.get("$contentService/v1/show/$showId")

    suspend fun fetchSuggestedPopUpShow(): HttpResponse =
        httpClient.get("$contentService/v1/suggested-popup")
}
