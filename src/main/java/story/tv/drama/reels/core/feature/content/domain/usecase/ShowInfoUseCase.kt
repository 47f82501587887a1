package story.tv.drama.reels.core.feature.content.domain.usecase

import kotlinx.coroutines.flow.Flow
import unnamed.ContentItem

interface ShowInfoUseCase {
    /** Emits the show, or null when it could not be loaded. */
    fun fetchShowInfo(showId: String): Flow<ContentItem?>

    /** The show, or null when it could not be loaded. */
    suspend fun getShowInfo(showId: String): ContentItem?
}
