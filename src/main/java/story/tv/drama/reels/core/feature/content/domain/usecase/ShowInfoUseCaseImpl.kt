/*
 * getShowInfo turns a failed repository fetch into null with getOrNull, so null means either no
 * show or a failed request; fetchShowInfo emits that result once per collection.
 */
package story.tv.drama.reels.core.feature.content.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.ComposeModifier2
import unnamed.ContentRepository

class ShowInfoUseCaseImpl(private val repository: ContentRepository) : ShowInfoUseCase {
    override fun fetchShowInfo(showId: String): Flow<ComposeModifier2?> = flow { emit(getShowInfo(showId)) }

    override suspend fun getShowInfo(showId: String): ComposeModifier2? = repository.fetchShow(showId).getOrNull()
}
