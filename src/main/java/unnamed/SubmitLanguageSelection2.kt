package unnamed

import io.ktor.client.call.body

import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.core.feature.languageSelection.data.model.LanguageSelectionRequestDto

/**
 * Submits the chosen languages to the server and returns the mapped response wrapped in a Result.
 * Every exception thrown inside, including the no-connection one, becomes a failure instead of
 * propagating.
 */
class SubmitLanguageSelection2(
    private val baseRepository: BaseRepository,
    private val repository: LanguageSelectionRepositoryImpl2,
) {
    suspend operator fun invoke(request: LanguageSelectionRequest) = runCatching {
        // Fails before any network call when the monitor reports no connection; a failed cast of
        // konnectivity also ends up as a failure.
        if (!(baseRepository.konnectivity as NetworkMonitor).isConnected()) {
            throw NoInternetException("No Internet!")
        }
        val httpResponse = repository.authService.submitLanguageSelection(
            LanguageSelectionRequestDto(request.languages)
        )
        // The body is parsed before the status check, so a body that cannot be parsed fails the
        // call whatever the status is.
        val response = httpResponse.body<BaseResponseDto<Unit?>>().toLocal()
        if (httpResponse.status.value != 200) {
            // A non-200 HTTP status fails with the body's code and message, using an empty message
            // when there is none.
            throw baseRepository.throwExceptionBasedOnResponseCode(response.code, response.message ?: "")
        }
        // A successful HTTP status can still carry an error code in the body
        if (response.code != 200) {
            throw baseRepository.throwExceptionBasedOnResponseCode(
                response.code,
                response.message ?: httpResponse.status.description,
            )
        }
        response
    }
}
