/*
 * Issues the search screen's HTTP GET calls through the injected Ktor client, building paths under
 * the search prefix and returning the raw responses for callers to decode.
 */
package story.tv.drama.reels.feature.search.data.network

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse

class SearchApiService(private val httpClient: HttpClient) {
    private val searchService = "search"

    /** The sections the search screen shows before anything is typed. */
    suspend fun getSearchInit(): HttpResponse = httpClient.get("$searchService/v1/init")

    /**
     * The query is sent as given, with no trimming here, as parameters q, page and size.
     */
    suspend fun getSearchResults(query: String, page: Int, pageSize: Int): HttpResponse =
        httpClient.get("$searchService/v1/query") {
            parameter("q", query)
            parameter("page", page)
            parameter("size", pageSize)
        }
}
