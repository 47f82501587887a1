/*
 * Reads the user's state with one GET to a relative path, returning the unparsed response.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse

/** The user-state endpoint. */
class HttpRemoteSource(private val httpClient: HttpClient) {
    suspend fun getUserState(): HttpResponse = httpClient.get("user/v1/state")
}
