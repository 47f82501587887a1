/*
 * Ktor calls for the home tab: the layout and category requests return the raw HttpResponse, and
 * fetchCategories decodes the unfiltered category call into the shared envelope.
 */
package story.tv.drama.reels.feature.hometab.data.network

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.feature.home.data.model.CategoriesDataDto

class HomeApiService(private val httpClient: HttpClient) {
    private val homeService = "home"

    suspend fun getHomeLayout(): HttpResponse = httpClient.get("$homeService/v1/layout")

    /** The categories of the home tab, or the sub-categories of [categoryId] when given. */
    suspend fun getHomeTabCategories(categoryId: Int?): HttpResponse =
        httpClient.get("$homeService/v1/categories") {
            // Without a categoryId the query parameter is left off entirely rather than sent
            // empty.
            if (categoryId != null) parameter("categoryId", categoryId)
        }

    /**
     * Decodes without checking the HTTP status or the body code.
     */
    suspend fun fetchCategories(): BaseResponseDto<CategoriesDataDto> =
        getHomeTabCategories(null).body()
}
