/*
 * Fetches the suggested pop-up show and returns it as a Result: it checks connectivity, calls the
 * API, decodes and maps the body, then keeps it only if both the HTTP status and the body code are
 * 200.
 */
package unnamed

import io.ktor.client.call.body
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.core.feature.content.data.model.SuggestedPopUpShowResponseDto

class FetchSuggestedPopUpShowAction(
    private val repository: BaseRepository,
    private val actionHolder: SectionActionHolder,
) {
    /**
     * Because of runCatching, the offline exception and any code-based exception come back as a
     * failed Result instead of being thrown to the caller.
     */
    suspend operator fun invoke() =
        runCatching {
            if (!repository.konnectivity.isConnected)
                throw NoInternetException("No Internet!")

            val httpResponse = actionHolder.apiService.fetchSuggestedPopUpShow()
            // The body is decoded before the status is checked, so error responses must still
            // parse as BaseResponseDto.
            val response = httpResponse.call.body<BaseResponseDto<SuggestedPopUpShowResponseDto?>>().toLocal()

            // Both the HTTP status and the code inside the body have to be 200, otherwise the matching exception is thrown
            when {
                httpResponse.status.value != 200 -> {
                    response.run { throw repository.throwExceptionBasedOnResponseCode(code, message ?: "") }
                }

                response.code != 200 -> {
                    // Unlike the branch above, a missing body message falls back to the HTTP
                    // status description.
                    response.run { throw repository.throwExceptionBasedOnResponseCode(code, message ?: httpResponse.status.description) }
                }

                else -> response
            }
        }
}
