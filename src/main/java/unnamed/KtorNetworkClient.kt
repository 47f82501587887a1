/*
 * Sends a RequestSpec through the wrapped Ktor HttpClient. RequestMapper turns the spec into a
 * request builder, an HttpStatement executes it, and the caller's mapper converts the response.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement

/**
 * [NetworkClient] implementation backed by a Ktor [HttpClient].
 */
data class KtorNetworkClient private constructor(
    val httpClient: HttpClient
) : NetworkClient {

    companion object {
        @JvmStatic
        fun create(httpClient: HttpClient): KtorNetworkClient {
            return KtorNetworkClient(httpClient)
        }
    }

    override suspend fun <T> executeRequest(
        request: RequestSpec,
        responseMapper: suspend HttpResponse.() -> T,
    ): T {
        val builder: HttpRequestBuilder = RequestMapper.toHttpRequestBuilder(request)
        // The mapper runs inside execute, so it must read the body before returning.
        return HttpStatement(builder, httpClient).execute { response -> response.responseMapper() }
    }
}
