/*
 * Drops null or blank ids, then sends the rest; for example {a to "x", b to "", c to null} sends
 * only {a to "x"}.
 */
package story.tv.drama.reels.core.feature.auth.domain.usecase

import unnamed.AuthDataSource

/**
 * AuthDataSource is Lazy, so it is resolved on the first call, not at construction.
 */
class PostAnalyticIdsUseCaseImpl(private val authDataSource: Lazy<AuthDataSource>) : PostAnalyticIdsUseCase {
    override suspend fun invoke(ids: Map<String, String?>): Result<Unit> {
        val present = buildMap { ids.forEach { (provider, id) -> if (!id.isNullOrBlank()) put(provider, id) } }
        return authDataSource.value.postAnalyticIds(present)
    }
}
