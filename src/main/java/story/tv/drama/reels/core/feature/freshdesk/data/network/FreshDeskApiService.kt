/*
 * Both calls use the same support/v1/freshdesk path: GET reads the user's chat identity, and POST
 * stores a new restore id. Each returns the raw HttpResponse, so status checks and decoding stay
 * with the caller.
 */
package story.tv.drama.reels.core.feature.freshdesk.data.network

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import story.tv.drama.reels.core.feature.freshdesk.data.model.FreshDeskUpdateDataRequestDto

/** The user's support-chat identity: the chat restore id and the contact the chat opens with. */
class FreshDeskApiService(private val httpClient: HttpClient) {
    suspend fun getDetails(): HttpResponse = httpClient.get("support/v1/freshdesk")

    suspend fun updateDetails(restoreId: String): HttpResponse = httpClient.post("support/v1/freshdesk") {
        // Sets JSON so that content negotiation serializes the DTO.
        contentType(ContentType.Application.Json)
        setBody(FreshDeskUpdateDataRequestDto(restoreId))
    }
}
