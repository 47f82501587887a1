/*
 * Use-case contract for loading the home layout sections as a Result.
 */
package story.tv.drama.reels.feature.hometab.domain.usecase

import story.tv.drama.reels.feature.hometab.domain.model.HomeSection

interface GetHomeLayoutUseCase {
    suspend fun getHomeLayout(): Result<List<HomeSection>>
}
