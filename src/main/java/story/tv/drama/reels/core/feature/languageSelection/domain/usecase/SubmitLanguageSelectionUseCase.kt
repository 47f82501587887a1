package story.tv.drama.reels.core.feature.languageSelection.domain.usecase

interface SubmitLanguageSelectionUseCase {
    /**
     * Saves [langId] as the user's content language at the backend. [isSkipped] marks a choice the
     * user left to the preselected language; it is submitted the same way.
     */
    suspend operator fun invoke(langId: Long, isSkipped: Boolean): Result<Unit>
}
