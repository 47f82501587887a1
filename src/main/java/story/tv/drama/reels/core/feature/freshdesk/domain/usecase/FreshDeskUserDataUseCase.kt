package story.tv.drama.reels.core.feature.freshdesk.domain.usecase

interface FreshDeskUserDataUseCase {
    /** The external id the support chat knows this user by: the user id, or null before login. */
    suspend operator fun invoke(): String?
}
