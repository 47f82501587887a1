/*
 * Fetches the user's state from the backend and maps it to the domain UserState. It fails fast
 * with NoInternetException when offline, and throws the mapped exception unless both the HTTP
 * status and the envelope code are 200. Every throw ends up in the returned Result.
 */
package unnamed

import io.ktor.client.call.body
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.core.feature.datastore.domain.UserStateMapper
import story.tv.drama.reels.core.feature.userState.data.model.UserStateDto

class AuthSessionRepository(
    private val remoteSource: HttpRemoteSource,
    override val konnectivity: Konnectivity,
) : BaseRepository(), DataStoreProvider {
    override suspend fun getUserState(): Result<UserState> = runCatching {
        if (!konnectivity.isConnected()) throw NoInternetException("No Internet!")
        val response = remoteSource.getUserState()
        val envelope = response.body<BaseResponseDto<UserStateDto>>()
        if (response.status.value != 200 || envelope.code != 200) {
            throw throwExceptionBasedOnResponseCode(envelope.code, envelope.message ?: response.status.description)
        }
        // A 200 envelope with no data, or data with no userState, fails with NoDataException
        // instead of mapping null.
        UserStateMapper.fromApiResponse(envelope.data?.userState ?: throw NoDataException())
    }
}
