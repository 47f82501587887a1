package story.tv.drama.reels.di

import billing.kratos.data.InAppBillingService
import billing.kratos.data.SharedBillingManager
import org.koin.dsl.module
import unnamed.BillingConfig
import unnamed.ExploreCache
import unnamed.ExploreFilter
import unnamed.HeartbeatApi
import unnamed.NetworkDefinitionLambda
import unnamed.ViewStateFactory

/**
 * What the explore view model's factory (SingletonDefinitionLambda 20) and the payment plans behind
 * the Premium tab resolve but no module builder registers.
 */
val exploreModule = module {
    single { ExploreCache() }
    single { ViewStateFactory() }
    single { ExploreFilter() }
    // BillingRepository asks for the billing manager by its interface; KoinModuleConfig registers it by its class.
    single<SharedBillingManager> { get<InAppBillingService>() }
    single { BillingConfig() }
    // The analytics repository (factory 27) is registered under the key AnalyticsTracker, which KoinModuleConfig 12 takes over.
    single<HeartbeatApi> { params -> NetworkDefinitionLambda(27).invoke(this, params) as HeartbeatApi }
}
