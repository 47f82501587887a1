package story.tv.drama.reels.core.feature.content.domain.usecase

import kotlinx.coroutines.flow.Flow
import unnamed.ComposeModifier2

interface FetchShowUseCase {
    /** Emits the show, or null when there is none; a failed request is thrown to the collector. */
    fun fetchShow(showId: String): Flow<ComposeModifier2?>
}
