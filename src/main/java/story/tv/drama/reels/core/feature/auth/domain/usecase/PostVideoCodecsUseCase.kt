package story.tv.drama.reels.core.feature.auth.domain.usecase

interface PostVideoCodecsUseCase {
    /** Reports the device's video codecs (comma-separated), so the backend picks streams it can play. */
    suspend operator fun invoke(codecs: String): Result<Unit>
}
