/*
 * Sends analytics events through the given Ktor client: a heartbeat or a list of drama impressions
 * is POSTed to a versioned path under the relative "analytics" prefix, and the raw response goes
 * back to the caller as-is. The file-wide opt-in allows setting the request body fields directly.
 */
@file:OptIn(InternalAPI::class)

package story.tv.drama.reels.core.feature.analytics.data.network

import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.content.NullBody
import io.ktor.util.reflect.typeInfo
import io.ktor.utils.io.InternalAPI

import story.tv.drama.reels.core.feature.analytics.data.model.DramaImpressionRequestDto
import story.tv.drama.reels.core.feature.analytics.data.model.HeartbeatRequestDto

class AnalyticsService(private val httpClient: HttpClient) {
    private val analyticsService = "analytics"

    suspend fun postHeartbeat(requestBody:HeartbeatRequestDto): HttpResponse {
        val url = "$analyticsService/v1/heartbeat"
        return httpClient.post(url) {
            // The session id is sent twice, once as this header and once inside the serialized
            // body.
            header("sessionId",requestBody.sessionId)
            setBody(requestBody)
        }
    }

    suspend fun postImpressionEvent(requestDto: List<DramaImpressionRequestDto>?): HttpResponse {

        val url = "$analyticsService/v1/impression"

        return httpClient.post(url) {

            // A null list still sends the request instead of skipping it.
            if (requestDto == null) {
                // An empty body still carries the list type for the serializer
                body = NullBody
                bodyType = typeInfo<List<DramaImpressionRequestDto>>()
            } else {
                setBody(requestDto)
            }
        }
    }
}
