/*
 * Fetches the home layout and turns every outcome into a Result. Connectivity is checked first,
 * then the body is decoded and mapped with toLocal, and any exception thrown inside becomes
 * Result.failure.
 */
package unnamed

import io.ktor.client.call.body
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.feature.hometab.data.model.HomeLayoutDataDto

// ---- Fetch functions (return Result<T>) ----
suspend fun fetchHomeLayout(repository: BaseRepository, apiHolder: HomeDataSource): Result<HomeLayoutDataDto> {
    return runCatching {
        if (!(repository.konnectivity as ConnectivityChecker).isConnected()) {
            throw Exception("No Internet!")
        }
        val response = apiHolder.apiService.getHomeLayout()
        val dto = response.body<BaseResponseDto<HomeLayoutDataDto>>()
        val local = dto.toLocal()
        // The data is returned only when both the HTTP status and the body's code are 200. With
        // HTTP 200 and another code, a missing message falls back to the status description; with
        // any other status it falls back to an empty string.
        if (response.status.value == 200) {
            if (local.code == 200) {
                local.data ?: throw NoDataException()
            } else {
                throw repository.throwExceptionBasedOnResponseCode(local.code, local.message ?: response.status.description)
            }
        } else {
            throw repository.throwExceptionBasedOnResponseCode(local.code, local.message ?: "")
        }
    }
}
