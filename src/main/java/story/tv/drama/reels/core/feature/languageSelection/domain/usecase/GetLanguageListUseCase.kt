package story.tv.drama.reels.core.feature.languageSelection.domain.usecase

import kotlinx.coroutines.flow.Flow
import unnamed.LanguageItem

interface GetLanguageListUseCase {
    /** Emits once: the content languages the user can pick from. */
    fun getLanguageList(): Flow<Result<List<LanguageItem>>>

    suspend operator fun invoke(): Result<List<LanguageItem>>
}
