package story.tv.drama.reels.core.feature.content.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.ContentItem
import unnamed.ContentRepository

class ShowInfoUseCaseImpl(private val repository: ContentRepository) : ShowInfoUseCase {
    override fun fetchShowInfo(showId: String): Flow<ContentItem?> = flow { emit(getShowInfo(showId)) }

    override suspend fun getShowInfo(showId: String): ContentItem? = repository.fetchShow(showId).getOrNull()
}
