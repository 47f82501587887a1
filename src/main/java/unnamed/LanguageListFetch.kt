/*
 * Fetches the language list from the remote source and returns it as a Result. It checks
 * connectivity first, then decodes the body and maps it with toLocal. Both the HTTP status and the
 * payload code must be 200 before data is returned.
 */
package unnamed

import io.ktor.client.call.body
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.feature.languageSelection.data.model.LanguageListResponseDto

internal class LanguageListFetch(
    private val repository: BaseRepository,
    private val dataSource: LanguageRemoteSource
) {
    suspend operator fun invoke() : Result<LanguageListResponseDto> {

        // Every throw below ends as a failed Result instead of propagating: being offline, a bad
        // code or null data.
        return kotlin.runCatching {
            if(!repository.konnectivity.isConnected()){
                throw Exception("No Internet!")
            }
            val networkResponse = dataSource.authService.getLanguageList()
            val responseDto = networkResponse.body<BaseResponseDto<LanguageListResponseDto>>()

            val response = responseDto.toLocal()

            if(networkResponse.status.value != 200){
                throw repository.throwExceptionBasedOnResponseCode(response.code,response.message?:"")
            }else if (response.code == null || response.code != 200){
                // Here the HTTP status was 200 but the payload code was null or not 200, so the
                // status description is the fallback message.
                throw repository.throwExceptionBasedOnResponseCode(response.code,response.message?:networkResponse.status.description)
            }
            response.data ?: throw NoDataException()
        }
    }
}
