package story.tv.drama.reels.core.feature.content.domain.usecase

import kotlinx.coroutines.flow.Flow
import unnamed.ComposeModifier2

interface ShowInfoUseCase {
    /** Emits the show, or null when it could not be loaded. */
    fun fetchShowInfo(showId: String): Flow<ComposeModifier2?>

    /** The show, or null when it could not be loaded. */
    suspend fun getShowInfo(showId: String): ComposeModifier2?
}
