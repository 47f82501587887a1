/*
 * Verifies a login token with the auth service and wraps the outcome in a Result. Being offline, a
 * non-200 HTTP status, a non-200 body code and missing data each raise an exception. The outer
 * catch turns any thrown error into Result.failure.
 */
package unnamed

import io.ktor.client.call.body

import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.feature.login.data.model.LoginRequestDto
import story.tv.drama.reels.feature.login.data.model.LoginResponseDto
import story.tv.drama.reels.feature.login.domain.model.LoginRequestBody

class VerifyOtplessTokenAction(
    private val repository: BaseRepository,
    private val updateRepository: UpdateRepository,
    private val body: LoginRequestBody
) {
    suspend operator fun invoke() = try {
        if (repository.konnectivity.isOnline()) {
            val apiResponse = updateRepository.authService.verifyOtplessToken(
                loginRequestDto = LoginRequestDto(
                    body.token, body.idToken
                )
            )
            // The body is parsed before the HTTP status is checked, so its code and message feed
            // the error thrown just below.
            val response = apiResponse.body<BaseResponseDto<LoginResponseDto>>().toLocal()
            if (apiResponse.status.value != 200) {
                throw repository.throwExceptionBasedOnResponseCode(
                    response.code, response.message ?: ""
                )
            }
            if (response.code == 200) {
                val data = response.data
                if (data != null) {
                    Result.success(data)
                } else {
                    throw NoDataException()
                }
            } else {
                // Here a missing body message falls back to the HTTP status description, as when
                // an HTTP 200 reply carries body code 401 and no message.
                throw repository.throwExceptionBasedOnResponseCode(
                    response.code, response.message ?: apiResponse.status.description
                )
            }
        } else {
            throw Exception("No Internet!")
        }
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
