/*
 * Implements the auth data source. Login, experiments and codec calls are delegated to helper
 * actions that receive this repository twice, and their login results are mapped to LoginResponse.
 * The analytic-ids and update calls go through the local checked wrapper, and runCatching turns
 * its throws into a failed Result.
 */
package unnamed

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.coroutineScope
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.core.feature.auth.data.model.AnalyticIdsRequestDto
import story.tv.drama.reels.core.feature.auth.data.network.AuthService
import story.tv.drama.reels.core.feature.inAppUpdate.data.model.AppUpdateResponseDto
import story.tv.drama.reels.feature.login.domain.model.LoginRequestBody
import story.tv.drama.reels.feature.login.domain.model.LoginViaTrueCallerRequestBody

class AuthRepositoryImpl(
    override val authService: AuthService,
    override val konnectivity: Konnectivity,
) : BaseRepository(), AuthDataSource {

    override suspend fun verifyOtplessToken(body: LoginRequestBody) =
        VerifyOtplessTokenAction(this, this, body)().map { it.toLoginResponse() }

    /**
     * coroutineScope waits for any coroutines the helper launches, so the map runs only after they
     * have finished.
     */
    override suspend fun loginViaTrueCaller(body: LoginViaTrueCallerRequestBody) =
        coroutineScope { VerifyTrueCallerLogin(this@AuthRepositoryImpl, this@AuthRepositoryImpl, body)(this) }
            .map { it.toLoginResponse() }

    override suspend fun getUserExperiments() = fetchUserExperiments(this)

    override suspend fun postVideoCodecs(codecs: String): Result<Unit> =
        VideoCodecsPostLambda(this, this, codecs)().map { }

    override suspend fun postAnalyticIds(ids: Map<String, String>): Result<Unit> = runCatching {
        checked<Unit?> { authService.postAnalyticIds(AnalyticIdsRequestDto(ids)) }
        Unit
    }

    override suspend fun checkForUpdate(): Result<AppUpdateResponseDto?> = runCatching {
        checked<AppUpdateResponseDto?> { authService.checkForUpdate() }.data
    }

    /** The body's envelope once connectivity, the HTTP status and the body code have all passed. */
    private suspend inline fun <reified T> checked(call: () -> HttpResponse): BaseResponseDto<T> {
        if (!konnectivity.isConnected()) throw NoInternetException("No Internet!")
        val response = call()
        // The body is decoded before the status check, so an error response whose body is not an
        // envelope fails with a decoding error instead of the mapped exception.
        val envelope = response.body<BaseResponseDto<T>>()
        if (response.status.value != 200 || envelope.code != 200) {
            // Example: HTTP 200 with body code 401 still throws. When the envelope has no message,
            // the HTTP status description is used.
            throw throwExceptionBasedOnResponseCode(
                envelope.code,
                envelope.message ?: response.status.description,
            )
        }
        return envelope
    }
}
