package unnamed

import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoInternetException

/** Runs [call] when online; the outcome, or the failure, comes back as a Result. */
suspend fun <T> BaseRepository.safeApiCall(call: suspend () -> T): Result<T> = runCatching {
    if (!konnectivity.isConnected) throw NoInternetException("No Internet!")
    call()
}
