package story.tv.drama.reels.di

import org.koin.dsl.module
import unnamed.ContentLoader
import unnamed.PlayerScopeLogger
import unnamed.ReelsHost

/** What the episode player's view model (ServiceDefinitionLambda 20) resolves but no module registers. */
val episodeModule = module {
    single { ReelsHost(get()) }
    single { ContentLoader() }
    single { PlayerScopeLogger() }
}
