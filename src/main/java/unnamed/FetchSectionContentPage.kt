/*
 * Loads one page of a section's mixed show content by checking connectivity, calling the service
 * with section id, page and page size, and decoding the paginated body. A non-200 status or body
 * code becomes the repository's exception; otherwise the data is returned.
 */
package unnamed

import io.ktor.client.call.body
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.core.domain.model.PaginatedBaseData
import story.tv.drama.reels.core.feature.content.data.model.MixedShowDto

class FetchSectionContentPage(
    private val repository: BaseRepository,
    private val serviceHolder: ApiServiceHolder,
    private val sectionId: String,
    private val page: Int,
    private val pageSize: Int
) {

    // Every failure, including a missing connection, ends up as a failed Result.
    suspend operator fun invoke() = runCatching {
        if (!repository.konnectivity.isConnected()){
            throw NoInternetException("No Internet!")
        }
        else{
            val response = serviceHolder.service.getSectionContentWithPaging(sectionId,page,pageSize)
            // The body is decoded before the status check so that an error body's code and message
            // can build the exception.
            val body = response.body<PaginatedBaseData<MixedShowDto>>()
            if (response.status.value!=200){
                throw repository.throwExceptionBasedOnResponseCode(
                    body.code ?: response.status.value,
                    body.message ?: ""
                )
            }
            else{
                // Status 200 still fails if the body code is 401 (built from 401) or null (built
                // from 200).
                if (body.code != 200) {
                    throw repository.throwExceptionBasedOnResponseCode(
                        body.code ?: response.status.value,
                        body.message ?: response.status.description
                    )
                }
                body.data?:throw NoDataException()
            }
        }
    }
}
