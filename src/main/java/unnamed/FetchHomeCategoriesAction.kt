/*
 * Fetches home tab categories for an optional category id and wraps every outcome in a Result: no
 * connection, a non-200 HTTP status, a non-200 body code or missing data all become failures, and
 * only 200/200 with data succeeds.
 */
package unnamed

import io.ktor.client.call.body

import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.feature.home.data.model.CategoriesDataDto

class FetchHomeCategoriesAction(
    private val repository: BaseRepository,
    private val dataSource: HomeRemoteDataSource,
    private val categoryId: Int?
) {
    suspend operator fun invoke(): Result<CategoriesDataDto?> = runCatching {
        if (!(repository.konnectivity as NetworkMonitor).isConnected()) throw Exception("No Internet!")

        val response = dataSource.apiService.getHomeTabCategories(categoryId)
        // The body is decoded before any status check, so both error branches can use its code and
        // message.
        val baseResponseDto = response.body<BaseResponseDto<CategoriesDataDto>>()
            .toLocal()

        if (response.status.value == 200) {
            if (baseResponseDto.code == 200) {
                baseResponseDto.data ?: throw NoDataException()
            } else {
                // A null message falls back to the HTTP status description here, but to an empty
                // string on the HTTP error branch.
                throw repository.throwExceptionBasedOnResponseCode(
                    baseResponseDto.code,
                    baseResponseDto.message ?: response.status.description
                )
            }
        } else throw repository.throwExceptionBasedOnResponseCode(
            baseResponseDto.code,
            baseResponseDto.message ?: ""
        )
    }
}
