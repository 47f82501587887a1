/*
 * Fetches the shows of one section and wraps the outcome in a Result. Through runCatching, lost
 * connectivity, request errors and rejected responses all become failures.
 */
package unnamed

import io.ktor.client.call.body
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.BaseResponse
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.core.feature.content.data.model.ShowDtoResponse

class FetchSectionShow(
    private val repository: BaseRepository,
    private val service: SectionServiceHolder,
    private val sectionId: String
) {

    suspend fun run(): Result<BaseResponse<ShowDtoResponse?>> {
        return runCatching {
            if (!repository.konnectivity.isConnected()) {
                throw NoInternetException("No Internet!")
            }

            val response = service.apiService.getSectionShow(sectionId)
            // The body is decoded before the status check, so a failed HTTP call still supplies
            // its code and message, or an empty message if there is none.
            val serverResponse = response.call.body<BaseResponseDto<ShowDtoResponse?>>().toLocal()
            if (response.status.value != 200) {
                throw repository.throwExceptionBasedOnResponseCode(serverResponse.code, serverResponse.message ?: "")
            } else if (serverResponse.code == 200) {
                return@runCatching serverResponse
            } else {
                throw repository.throwExceptionBasedOnResponseCode(serverResponse.code, serverResponse.message ?: response.status.description)
            }
        }
    }
}
