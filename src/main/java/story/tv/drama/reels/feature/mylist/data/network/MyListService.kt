/*
 * Ktor calls for the My List endpoints under the relative "mylist/v1" path. Each returns the raw
 * HttpResponse and leaves status checks and body decoding to the caller.
 */
package story.tv.drama.reels.feature.mylist.data.network

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import story.tv.drama.reels.feature.mylist.data.dto.MyListRemoveItemRequestDto

class MyListService(private val httpClient: HttpClient) {
    private val myListService = "mylist"

    suspend fun getMyListLayout(): HttpResponse = httpClient.get("$myListService/v1/layout")

    suspend fun removeItemFromMyList(request: MyListRemoveItemRequestDto): HttpResponse =
        httpClient.post("$myListService/v1/remove") {
            contentType(ContentType.Application.Json)
            // The DTO is set as the body with a JSON content type, so the client's serializer
            // encodes it as JSON.
            setBody(request)
        }
}
