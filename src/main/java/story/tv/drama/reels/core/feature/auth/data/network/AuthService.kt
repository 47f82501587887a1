/*
 * Issues the sign-in and user-settings HTTP calls through the injected Ktor HttpClient, using
 * paths relative to the client's base URL. Every method returns the HttpResponse without reading
 * or checking it, so status handling and body decoding belong to the caller. POST methods set the
 * JSON content type before attaching their DTO body; GET methods send no body.
 */
package story.tv.drama.reels.core.feature.auth.data.network

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import story.tv.drama.reels.core.feature.languageSelection.data.model.LanguageSelectionRequestDto
import story.tv.drama.reels.feature.login.data.model.LoginRequestDto
import story.tv.drama.reels.feature.login.data.model.LoginViaTrueCallerRequestBodyDto
import story.tv.drama.reels.core.feature.auth.data.model.AnalyticIdsRequestDto
import story.tv.drama.reels.core.feature.auth.data.model.VideoCodecsRequestDto
import unnamed.NetworkConfig

/** Sign-in and the signed-in user's settings; each call returns the raw reply for the caller's checks. */
class AuthService(private val httpClient: HttpClient) {
    /** As Koin builds it; [httpClient] already sends to the configured base URL. */
    constructor(httpClient: HttpClient, @Suppress("UNUSED_PARAMETER") networkConfig: NetworkConfig) : this(httpClient)

    /**
     * Sends the login DTO to the OTPless verify path; the caller decodes the raw reply.
     */
    suspend fun verifyOtplessToken(loginRequestDto: LoginRequestDto): HttpResponse =
        httpClient.post("auth/v1/otpless/verify") {
            contentType(ContentType.Application.Json)
            setBody(loginRequestDto)
        }

    /**
     * Same shape as the OTPless call, with the Truecaller request body and path.
     */
    suspend fun verifyTrueCallerToken(requestBody: LoginViaTrueCallerRequestBodyDto): HttpResponse =
        httpClient.post("auth/v1/truecaller/verify") {
            contentType(ContentType.Application.Json)
            setBody(requestBody)
        }

    /**
     * The same user/v1/languages path returns the list on GET and accepts the selection on POST.
     */
    suspend fun getLanguageList(): HttpResponse = httpClient.get("user/v1/languages")

    suspend fun submitLanguageSelection(request: LanguageSelectionRequestDto): HttpResponse =
        httpClient.post("user/v1/languages") {
            contentType(ContentType.Application.Json)
            setBody(request)
        }

    /**
     * Returns the raw reply; the caller decodes it into experiment DTOs.
     */
    suspend fun getUserExperiments(): HttpResponse = httpClient.get("user/v1/experiments")

    /**
     * The codec string is wrapped in VideoCodecsRequestDto here, so callers pass the plain
     * comma-separated string.
     */
    suspend fun postVideoCodecs(codecs: String): HttpResponse =
        httpClient.post("user/v1/codecs") {
            contentType(ContentType.Application.Json)
            setBody(VideoCodecsRequestDto(codecs))
        }

    /**
     * Sends the ids map as given, with no filtering at this level.
     */
    suspend fun postAnalyticIds(request: AnalyticIdsRequestDto): HttpResponse =
        httpClient.post("user/v1/analytic-ids") {
            contentType(ContentType.Application.Json)
            setBody(request)
        }

    /** The update the backend offers for this build, if any. */
    suspend fun checkForUpdate(): HttpResponse = httpClient.get("app/v1/update")
}
