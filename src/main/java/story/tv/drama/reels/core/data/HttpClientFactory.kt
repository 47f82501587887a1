/*
 * Builds the app's shared Ktor client with JSON content negotiation, bearer authentication,
 * discarded logging, 30-second timeouts and a base URL applied to every request.
 * HttpClientFactory.create derives the refresh endpoint from the base URL, stores it in
 * refreshTokenEndpoint, installs the plugins through configureClient and publishes the result as
 * ktorClient. When a request is rejected, tokenExpiryHandler posts the stored refresh token
 * through a short-lived client without Auth, saves the new pair on success and calls handleLogout
 * on definite rejections. handleLogout clears the shared client's cached tokens and emits a Logout
 * event, so create must have run before any refresh or token invalidation.
 */
package story.tv.drama.reels.core.data

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.clearAuthTokens
import io.ktor.client.plugins.logging.Logging
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.auth.AuthConfig
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.plus
import story.tv.drama.reels.core.data.model.JwtGenerateResponseDto
import story.tv.drama.reels.core.data.model.RefreshTokenRequestDto
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import unnamed.AppSettings
import unnamed.NetworkConfig
import unnamed.SessionEvent
import unnamed.SessionEvents

private const val TAG = "Ktor"

/** Shared Ktor client. */
lateinit var ktorClient: HttpClient

/**
 * Stays empty until HttpClientFactory.create sets it; the refresh lambda reads it at refresh time,
 * so the most recent create call decides where refreshes go.
 */
internal var refreshTokenEndpoint = ""

internal fun ContentNegotiationConfig.contentNegotiator(
    extraSerializersModules: List<SerializersModule> = emptyList(),
) {
    json(
        Json {
            ignoreUnknownKeys = true
            if (extraSerializersModules.isNotEmpty()) {
                // The reduce call throws on an empty list, which the isNotEmpty guard prevents; a
                // list [a, b, c] becomes (a + b) + c, and with no modules the Json default module
                // is kept.
                serializersModule = extraSerializersModules.reduce { acc, next -> acc + next }
            }
        },
    )
}

// Simple logout helper - emits session event

internal suspend fun handleLogout(reason: String) {
    // Clear cached bearer tokens to force re-authentication
    HttpClientFactory.invalidateBearerTokens()

    // Emit session logout event, suspending only if it cannot be emitted right away
    val sessionEvents = SessionEvents
    // tryEmit returns false when the event cannot be taken at once, and only then does the code
    // fall back to the suspending emit, so the logout is never silently dropped.
    if (!sessionEvents.events.tryEmit(SessionEvent.Logout(reason))) {
        sessionEvents.emit(
            SessionEvent.Logout(reason)
        )
    }
}

internal fun LoggingConfig.ktorLogger(clientName: String) {
    level = LogLevel.ALL
    logger =
        object : Logger {
            override fun log(message: String) {
                // Log output is discarded
            }
        }
}

/**
 * Configures bearer authentication with automatic token refresh
 */
internal fun AuthConfig.tokenExpiryHandler(
    dataStoreManager: DataStoreManager,
    engine: HttpClientEngine,
) {
    bearer {
        // Load tokens from storage
        loadTokens {
            // The tokens are read from the DataStore each time Ktor loads them, including after
            // invalidateBearerTokens clears the cache.
            val accessToken = dataStoreManager.getData(DataStoreKey.JWT_TOKEN)
            val refreshToken = dataStoreManager.getData(DataStoreKey.REFRESH_TOKEN)
            BearerTokens(accessToken = accessToken, refreshToken = refreshToken)
        }

        // Refresh tokens when the server rejects the current ones
        refreshTokens {
            val currentRefreshToken = dataStoreManager.getData(DataStoreKey.REFRESH_TOKEN)
            val currentAccessToken = dataStoreManager.getData(DataStoreKey.JWT_TOKEN)
            val sessionIdStr = dataStoreManager.getData(DataStoreKey.SESSION_ID)

            // With no refresh token there is nothing to send, so the user is logged out; returning
            // null leaves the original rejected response in place without a retry.
            if (currentRefreshToken.isEmpty()) {
                handleLogout("No refresh token available")
                return@refreshTokens null
            }

            // Create minimal client for refresh request
            val refreshClient =
                HttpClient(engine) {
                    install(ContentNegotiation) {
                        contentNegotiator()
                    }
                }

            try {
                val response =
                    refreshClient.post(refreshTokenEndpoint) {
                        contentType(ContentType.Application.Json)
                        headers {
                            // The current, possibly expired, access token and the stored session
                            // id go in the headers, and the refresh token goes in the JSON body.
                            append(HttpHeaders.Authorization, "Bearer $currentAccessToken")
                            append("sessionId", sessionIdStr.toString())
                        }
                        setBody(RefreshTokenRequestDto(refreshToken = currentRefreshToken))
                        // This marks the request as a token refresh for Ktor's Auth handling, so
                        // it is not itself treated as needing a refresh.
                        markAsRefreshTokenRequest()
                    }

                // Only 401 and 403, or a 200 whose body fails its own check, end the session; 5xx
                // and other statuses return null and keep the stored tokens for a later attempt.
                when (response.status.value) {
                    200 -> {
                        // Success - handle token refresh
                        val responseDto = response.body<JwtGenerateResponseDto>()
                        val jwtResponse = responseDto.toJwtGenerateResponse()
                        // A 200 HTTP status is not enough: the body's own code must also be 200
                        // and data must be present, otherwise the user is logged out with the
                        // body's message.
                        if (jwtResponse.code == 200 && jwtResponse.data != null) {
                            val newAccessToken = jwtResponse.data.accessToken
                            val newRefreshToken = jwtResponse.data.refreshToken

                            // Save new tokens
                            dataStoreManager.setData(DataStoreKey.JWT_TOKEN, newAccessToken)
                            // Both tokens are persisted before they are returned, so a later
                            // loadTokens after a cache clear reads the new pair rather than the
                            // old one.
                            dataStoreManager.setData(DataStoreKey.REFRESH_TOKEN, newRefreshToken)

                            // Ktor caches this pair and retries the rejected request with the new
                            // access token.
                            BearerTokens(accessToken = newAccessToken, refreshToken = newRefreshToken)
                        } else {
                            handleLogout("Token refresh failed: ${jwtResponse.message}")
                            null
                        }
                    }
                    401 -> {
                        // Refresh token expired
                        handleLogout("Your session has expired. Please login again.")
                        null
                    }
                    403 -> {
                        // User suspended
                        handleLogout("Your account has been suspended. Please contact support.")
                        null
                    }
                    in 500..599 -> {
                        // Server error - don't logout
                        null
                    }
                    else -> {
                        // Other error
                        null
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that coroutine cancellation propagates; it must be
                // caught before the general Exception clause, which would otherwise swallow it.
                throw e
            } catch (_: Exception) {
                // Network and parsing failures end the refresh without logging out, leaving the
                // stored tokens untouched.
                null
            } finally {
                refreshClient.close()
            }
        }
    }
}

/** Builds the app's one HttpClient; [create] also makes it the shared [ktorClient]. */
object HttpClientFactory {
    /** The token refresh endpoint, relative to the base URL. */
    const val REFRESH_TOKEN_PATH = "auth/v1/refresh-token"

    private const val TIMEOUT_MS = 30_000L

    fun create(
        engine: HttpClientEngine,
        dataStoreManager: DataStoreManager,
        serializersModules: List<SerializersModule> = emptyList(),
        baseUrl: String = AppProperties.baseUrl,
    ): HttpClient {
        // The base URL is normalised to exactly one trailing slash, for example "host/api//"
        // becomes "host/api/" and "host/api" becomes "host/api/", so the path joins cleanly.
        val root = baseUrl.trimEnd('/') + "/"
        // With root "host/api/", the endpoint becomes "host/api/auth/v1/refresh-token".
        refreshTokenEndpoint = root + REFRESH_TOKEN_PATH
        return HttpClient(engine) {
            // The built client is stored in ktorClient, which invalidateBearerTokens and therefore
            // handleLogout act on.
            configureClient(root, serializersModules, dataStoreManager, engine, this)
        }.also { ktorClient = it }
    }

    /** As Koin builds the client: it sends to [networkConfig]'s base URL. */
    fun create(
        engine: HttpClientEngine,
        dataStoreManager: DataStoreManager,
        networkConfig: NetworkConfig,
        @Suppress("UNUSED_PARAMETER") appSettings: AppSettings,
        serializersModules: List<SerializersModule>,
    ): HttpClient = create(engine, dataStoreManager, serializersModules, networkConfig.baseUrl)

    fun configureClient(
        baseUrl: String,
        serializersModules: List<*>,
        dataStoreManager: DataStoreManager,
        engine: HttpClientEngine,
        config: HttpClientConfig<*>,
    ) {
        config.install(ContentNegotiation) {
            // The list is untyped, so any element that is not a SerializersModule is dropped
            // before the modules are merged.
            contentNegotiator(serializersModules.filterIsInstance<SerializersModule>())
        }
        config.install(Auth) { configureAuth(dataStoreManager, engine, this) }
        config.install(Logging) { ktorLogger("app") }
        config.install(HttpTimeout) { configureTimeout(this) }
        // DefaultRequest applies the normalised base URL to each request and sets a JSON content
        // type.
        config.install(DefaultRequest) { configureDefaultRequest(baseUrl, this) }
    }

    fun configureAuth(dataStoreManager: DataStoreManager, engine: HttpClientEngine, config: AuthConfig) {
        config.tokenExpiryHandler(dataStoreManager, engine)
    }

    fun configureDefaultRequest(baseUrl: String, builder: DefaultRequest.DefaultRequestBuilder) {
        builder.url { configureUrl(baseUrl, this) }
        builder.contentType(ContentType.Application.Json)
    }

    fun configureUrl(baseUrl: String, builder: URLBuilder) {
        // takeFrom parses the whole base URL into the builder, so request paths resolve against
        // it.
        builder.takeFrom(baseUrl)
    }

    fun configureTimeout(config: HttpTimeoutConfig) {
        // All three limits are 30,000 ms, that is 30 seconds, for the whole request, the
        // connection and socket inactivity.
        config.requestTimeoutMillis = TIMEOUT_MS
        config.connectTimeoutMillis = TIMEOUT_MS
        config.socketTimeoutMillis = TIMEOUT_MS
    }

    /** Drops the cached bearer tokens, so the next request loads them from the DataStore again. */
    fun invalidateBearerTokens() {
        // The guard avoids the exception a lateinit read throws before create has run; in that
        // case there are no cached tokens to clear.
        if (::ktorClient.isInitialized) ktorClient.clearAuthTokens()
    }
}
