package story.tv.drama.reels.di

import org.koin.dsl.module
import unnamed.ExploreCache
import unnamed.ExploreFilter
import unnamed.HeartbeatApi
import unnamed.NetworkDefinitionLambda
import unnamed.ViewStateFactory

/**
 * What the explore view model's factory (SingletonDefinitionLambda 20) and the payment plans behind
 * the Premium tab resolve but no module builder registers (the billing manager by its interface and
 * the billing config are in profileModule).
 */
val exploreModule = module {
    single { ExploreCache() }
    single { ViewStateFactory() }
    single { ExploreFilter() }
    // The analytics repository (factory 27) is registered under the key AnalyticsTracker, which KoinModuleConfig 12 takes over.
    single<HeartbeatApi> { params -> NetworkDefinitionLambda(27).invoke(this, params) as HeartbeatApi }
}
