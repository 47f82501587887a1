/*
 * Sends an authorization code, code verifier and device ID to the login service's
 * token-verification call and returns the login response wrapped in a Result. Every failure is
 * thrown inside runCatching and so comes back as a failed Result rather than escaping: no
 * connectivity, a non-200 HTTP status, a non-200 code in the body, or missing data.
 */
package unnamed

import io.ktor.client.call.body

import kotlinx.coroutines.CoroutineScope

import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.feature.login.data.model.LoginResponseDto
import story.tv.drama.reels.feature.login.data.model.LoginViaTrueCallerRequestBodyDto
import story.tv.drama.reels.feature.login.domain.model.LoginViaTrueCallerRequestBody

class VerifyTrueCallerLogin(
    private val repository: BaseRepository,
    private val authProvider: UpdateRepository,
    private val requestBody: LoginViaTrueCallerRequestBody
) : suspend (CoroutineScope) -> Result<LoginResponseDto> {

    override suspend fun invoke(scope: CoroutineScope): Result<LoginResponseDto> = runCatching {
        // Connectivity is checked before any request is built, so offline calls fail at once with
        // a plain exception.
        if (!repository.konnectivity.isConnected()) {
            throw Exception("No Internet!")
        }
        val dto = LoginViaTrueCallerRequestBodyDto(
            requestBody.code,
            requestBody.code_verifier,
            requestBody.deviceId
        )
        val response = authProvider.authService.verifyTrueCallerToken(dto)
        // The body is decoded before the HTTP status is checked, so an error response must still
        // parse as this envelope for its code and message to be used.
        val result = response.body<BaseResponseDto<LoginResponseDto>>().toLocal()
        if (response.status.value != 200) {
            throw repository.throwExceptionBasedOnResponseCode(result.code, result.message ?: "")
        }
        // The body carries its own status code, which must also be 200.
        if (result.code != 200) {
            throw repository.throwExceptionBasedOnResponseCode(
                result.code,
                result.message ?: response.status.description
            )
        }
        // A response that passes both status checks but has a null data field still fails, with
        // NoDataException.
        result.data ?: throw NoDataException()
    }
}
