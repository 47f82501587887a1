package story.tv.drama.reels.core.feature.auth.domain.usecase

interface PostAnalyticIdsUseCase {
    /** Sends the analytics SDKs' ids for this install (provider name to id); blank ids are left out. */
    suspend operator fun invoke(ids: Map<String, String?>): Result<Unit>
}
