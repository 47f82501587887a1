package story.tv.drama.reels.core.feature.config.domain.usecase

interface GetGlobalConfigUseCase {
    /** Fetches the global config and makes each entry an app setting; on failure the settings stay as they were. */
    suspend operator fun invoke(): Result<Map<String, String>>
}
