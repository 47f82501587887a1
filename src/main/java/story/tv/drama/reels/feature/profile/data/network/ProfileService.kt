package story.tv.drama.reels.feature.profile.data.network

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse

class ProfileService(private val httpClient: HttpClient) {
    private val userService = "user"

    suspend fun getUserProfile(): HttpResponse =
        httpClient.get("$userService/v1/profile")

    suspend fun getSubscriptionDetails(): HttpResponse =
        httpClient.get("$userService/v1/subscription")

    /** Ends the given session on the server. */
    suspend fun logout(sessionId: String): HttpResponse =
        httpClient.post("$userService/v1/logout") {
            header("sessionId", sessionId)
        }

    /** A one-time hash that identifies the user in an account-deletion request. */
    suspend fun getDeleteAccountHash(): HttpResponse =
        httpClient.get("$userService/v1/delete-hash")
}
