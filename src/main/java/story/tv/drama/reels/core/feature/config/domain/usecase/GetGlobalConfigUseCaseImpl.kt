/*
 * Stores each config entry in AppProperties only on success, then returns the same map; a failure
 * skips the stores.
 */
package story.tv.drama.reels.core.feature.config.domain.usecase

import story.tv.drama.reels.core.data.AppProperties
import unnamed.ConfigRepository

class GetGlobalConfigUseCaseImpl(private val repository: ConfigRepository) : GetGlobalConfigUseCase {
    /**
     * Existing keys are overwritten, so an entry named base_url would replace the request base
     * URL.
     */
    override suspend fun invoke() = repository.getGlobalConfig().map { dto ->
        dto.config.forEach { (key, value) -> AppProperties.set(key, value) }
        dto.config
    }
}
