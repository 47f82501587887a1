/*
 * Sends langId alone in a LanguageSelectionRequest and returns the repository's Result unchanged.
 */
package story.tv.drama.reels.core.feature.languageSelection.domain.usecase

import unnamed.LanguageRepository
import unnamed.LanguageSelectionRequest

class SubmitLanguageSelectionUseCaseImpl(private val repository: LanguageRepository) : SubmitLanguageSelectionUseCase {
    override suspend fun invoke(langId: Long, isSkipped: Boolean) =
        repository.submitLanguageSelection(LanguageSelectionRequest(langId))
}
