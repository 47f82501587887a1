/*
 * Fetches the user's list layout and removes items through MyListService, returning every outcome
 * as a Result instead of throwing. Both calls follow the same steps: check connectivity, call the
 * service on Dispatchers.IO, decode the body, then require HTTP status 200 and body code 200. Any
 * exception on the way is caught and turned into a failure.
 */
package story.tv.drama.reels.feature.mylist.data.repository

import io.ktor.client.call.body
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.feature.mylist.data.dto.MyListLayoutDataDto
import story.tv.drama.reels.feature.mylist.data.dto.toDto
import story.tv.drama.reels.feature.mylist.data.dto.toMyListSection
import story.tv.drama.reels.feature.mylist.data.network.MyListService
import story.tv.drama.reels.feature.mylist.domain.model.MyListRemoveItemRequest
import story.tv.drama.reels.feature.mylist.domain.model.MyListSection
import story.tv.drama.reels.feature.mylist.domain.repository.MyListRepository
import unnamed.NetworkConnectivity

class MyListRepositoryImpl(
    private val myListService: MyListService,
    override val konnectivity: NetworkConnectivity
) : BaseRepository(), MyListRepository {

    /**
     * The trailing map runs only on success and turns the layout's sections into domain sections;
     * null sections give an empty list.
     */
    override suspend fun getMyListLayout(): Result<List<MyListSection>> = withContext(Dispatchers.IO) {
        try {
            if (!konnectivity.isOnline()) {
                // The offline case throws NoInternetException, which the catch below returns as a
                // failure.
                throw NoInternetException("No Internet!")
            }
            val response = myListService.getMyListLayout()
            // The body is decoded before the status check, so an error body that cannot be parsed
            // also ends as a failure through the catch.
            val baseResponse = response.body<BaseResponseDto<MyListLayoutDataDto>>().toLocal()
            // Both the HTTP status and the code in the body must be 200
            if (response.status.value != 200) {
                // For a non-200 HTTP status, the body's own code picks the exception, and a
                // missing message becomes an empty string.
                throw throwExceptionBasedOnResponseCode(baseResponse.code, baseResponse.message ?: "")
            }
            if (baseResponse.code != 200) {
                throw throwExceptionBasedOnResponseCode(
                    baseResponse.code,
                    baseResponse.message ?: response.status.description
                )
            }
            // A 200 response with null data becomes a NoDataException failure.
            Result.success(baseResponse.data ?: throw NoDataException())
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }.map { data -> data?.sections?.map { it.toMyListSection() } ?: emptyList() }

    /**
     * The flow is cold: each collection repeats the request and emits exactly one Result.
     */
    override fun removeItemFromMyList(request: MyListRemoveItemRequest): Flow<Result<Unit>> = flow {
        val result = withContext(Dispatchers.IO) {
            try {
                if (!konnectivity.isOnline()) {
                    throw NoInternetException("No Internet!")
                }
                val response = myListService.removeItemFromMyList(request.toDto())
                // The data is decoded as a nullable Unit, so a response with no payload is still
                // accepted.
                val baseResponse = response.body<BaseResponseDto<Unit?>>().toLocal()
                // Both the HTTP status and the code in the body must be 200
                if (response.status.value != 200) {
                    throw throwExceptionBasedOnResponseCode(baseResponse.code, baseResponse.message ?: "")
                }
                if (baseResponse.code != 200) {
                    throw throwExceptionBasedOnResponseCode(
                        baseResponse.code,
                        baseResponse.message ?: response.status.description
                    )
                }
                Result.success(baseResponse)
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }
        // Only success or failure is kept; the decoded response is dropped.
        emit(result.map { Unit })
    }

}
