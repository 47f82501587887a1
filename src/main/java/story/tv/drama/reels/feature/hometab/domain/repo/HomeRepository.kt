package story.tv.drama.reels.feature.hometab.domain.repo

import story.tv.drama.reels.feature.hometab.domain.model.HomeSection

interface HomeRepository {
    suspend fun getHomeLayout(): Result<List<HomeSection>>
}
