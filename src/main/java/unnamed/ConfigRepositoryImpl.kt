/*
 * Fetches global config through FetchGlobalConfigLambda, which gets this repository both as its
 * service holder and as its base repository.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.feature.config.data.network.ConfigService

class ConfigRepositoryImpl(
    val configService: ConfigService,
    override val konnectivity: Konnectivity,
) : BaseRepository(), ConfigRepository {
    /**
     * coroutineScope hands the lambda a scope that completes only after its child work does.
     */
    override suspend fun getGlobalConfig() = coroutineScope { FetchGlobalConfigLambda(this@ConfigRepositoryImpl, this@ConfigRepositoryImpl)(this) }
}

/** FetchGlobalConfigLambda names the config repository so. */
typealias ConfigServiceHolder = ConfigRepositoryImpl
