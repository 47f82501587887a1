/*
 * Sends the explore feed request and the mark-as-watched request over the given HttpClient and
 * returns the raw responses, leaving status and body to the caller.
 */
package story.tv.drama.reels.feature.explore.data.network

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import story.tv.drama.reels.feature.explore.data.dto.ExploreMarkShowAsWatchedRequestDto

class ExploreService(private val httpClient: HttpClient) {
    /**
     * Prefix of both paths; they carry no scheme or host.
     */
    private val exploreService = "explore"

    /** [interstitialCounter] is how many feed items the user has seen since the last interstitial. */
    suspend fun getExploreShows(page: Int, size: Int, interstitialCounter: Int): HttpResponse =
        httpClient.get("$exploreService/v1/feed") {
            // Each becomes a query parameter, e.g. page=2&size=10&interstitialCounter=1.
            parameter("page", page)
            parameter("size", size)
            parameter("interstitialCounter", interstitialCounter)
        }

    suspend fun exploreMarkShowAsWatched(requestBody: ExploreMarkShowAsWatchedRequestDto): HttpResponse =
        httpClient.post("$exploreService/v1/watched") {
            // The DTO is handed to the client as is; turning it into bytes is left to the client's
            // plugins.
            setBody(requestBody)
        }
}
