/*
 * Passes the layout call straight to the repository, adding no caching, mapping or error handling
 * of its own.
 */
package story.tv.drama.reels.feature.hometab.domain.usecase

import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import story.tv.drama.reels.feature.hometab.domain.repo.HomeRepository

class GetHomeLayoutUseCaseImpl(private val repository: HomeRepository) : GetHomeLayoutUseCase {
    override suspend fun getHomeLayout(): Result<List<HomeSection>> = repository.getHomeLayout()
}
