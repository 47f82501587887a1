/*
 * The contract for fetching global config as a Result that carries the config or the failure.
 */
package unnamed

import story.tv.drama.reels.core.feature.config.data.model.GlobalConfigDto

interface ConfigRepository {
    suspend fun getGlobalConfig(): Result<GlobalConfigDto>
}
