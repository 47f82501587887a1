/*
 * Fetches the user's experiment list and turns every outcome into a Kotlin Result instead of
 * throwing. It checks connectivity first, then reads the response body before the status check so
 * that the body's code and message can shape the error. Any exception, including one thrown on
 * purpose here, is caught and returned as a failure.
 */
package unnamed

import io.ktor.client.call.body
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.feature.abExperiments.data.model.UserExperimentDto

suspend fun BaseRepository.fetchUserExperiments(
    experimentsRepository: ExperimentsRepository
): Result<List<UserExperimentDto>> {
    return try {
        // With no connection, no request is sent; the exception becomes a failed Result.
        if (!(konnectivity as NetworkMonitor).isConnected()) throw Exception("No Internet!")

        val response =
            experimentsRepository.authService.getUserExperiments()
        val base = response.body<BaseResponseDto<List<UserExperimentDto>>>().toLocal()
        // An HTTP status other than 200 fails even if the body's own code is 200.
        if (response.status.value != 200)
            throw throwExceptionBasedOnResponseCode(base.code, base.message ?: "")

        // A null body code fails just like a non-200 code, and a 200 code with null data gives
        // NoDataException.
        base.code?.let {
            if (it == 200) {
                Result.success(base.data ?: throw NoDataException())
            } else
                throw throwExceptionBasedOnResponseCode(base.code, base.message ?: response.status.description)
        } ?: throw throwExceptionBasedOnResponseCode(base.code, base.message ?: response.status.description)
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
