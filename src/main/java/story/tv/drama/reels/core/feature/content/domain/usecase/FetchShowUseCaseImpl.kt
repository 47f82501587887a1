package story.tv.drama.reels.core.feature.content.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.ContentItem
import unnamed.ContentRepository

class FetchShowUseCaseImpl(private val repository: ContentRepository) : FetchShowUseCase {
    override fun fetchShow(showId: String): Flow<ContentItem?> =
        flow { emit(repository.fetchShow(showId).getOrThrow()) }
}
