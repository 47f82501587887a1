package story.tv.drama.reels.core.feature.languageSelection.domain.usecase

import kotlinx.coroutines.flow.Flow
import unnamed.LanguageItem

interface GetLanguageListUseCase {
    /** Emits once: the content languages the user can pick from. */
    fun getLanguageList(): Flow<Result<List<LanguageItem>>>

    suspend operator fun invoke(): Result<List<LanguageItem>>

    /**
     * The same list for the onboarding sheet, with [languageId] (the deep link's language, when
     * known and offered) preselected instead of the backend's choice. [variant] is the skip
     * experiment's variant the sheet opened under; the list does not depend on it.
     */
    suspend operator fun invoke(languageId: Long?, variant: Int): Result<List<LanguageItem>>
}
