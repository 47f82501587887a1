/*
 * All entry points go through the no-argument invoke, which unwraps the repository's reply to its
 * languages.
 */
package story.tv.drama.reels.core.feature.languageSelection.domain.usecase

import kotlinx.coroutines.flow.flow
import unnamed.LanguageRepository

class GetLanguageListUseCaseImpl(private val repository: LanguageRepository) : GetLanguageListUseCase {
    override fun getLanguageList() = flow { emit(invoke()) }

    override suspend fun invoke() = repository.getLanguageList().map { it.languages }

    /**
     * Preselection changes only when languageId is offered. With id 3 and languages 1 and 3, only
     * 3 ends up preselected; with id 9, the backend's choice stays.
     */
    override suspend fun invoke(languageId: Long?, variant: Int) = invoke().map { languages ->
        if (languageId == null || languages.none { it.langId == languageId }) languages
        else languages.map { it.copy(isPreSelected = it.langId == languageId) }
    }
}
