package story.tv.drama.reels.core.feature.content.domain.usecase

import kotlinx.coroutines.flow.Flow
import unnamed.ComposeModifier2

interface GetSectionShowUseCase {
    /** The show a section puts forward, or null when it has none. */
    fun getSectionShow(sectionId: String): Flow<Result<ComposeModifier2?>>
}
