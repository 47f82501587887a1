/*
 * Home-tab data contract: the parsed layout sections and the category list, each wrapped in a
 * Result.
 */
package story.tv.drama.reels.feature.hometab.domain.repo

import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import unnamed.ItemLoader

interface HomeRepository {
    suspend fun getHomeLayout(): Result<List<HomeSection>>

    suspend fun fetchCategories(): Result<List<ItemLoader>>
}
