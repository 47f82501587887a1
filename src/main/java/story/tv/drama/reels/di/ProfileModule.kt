package story.tv.drama.reels.di

import billing.kratos.data.InAppBillingService
import billing.kratos.data.SharedBillingManager
import org.koin.dsl.module
import unnamed.BillingConfig
import unnamed.ContentCache
import unnamed.EpisodePlayerConfig
import unnamed.ProfileExtras
import unnamed.ProfileSettings
import unnamed.PushRegistrar

/**
 * What the profile view model (ModuleDefinitionsFunction 26) resolves but no module registers. The
 * billing repository behind its payment tracker takes the billing service as [SharedBillingManager]
 * and sells subscriptions.
 */
val profileModule = module {
    single { ContentCache() }
    single { EpisodePlayerConfig() }
    single { ProfileSettings() }
    single { ProfileExtras() }
    single { PushRegistrar() }
    single<SharedBillingManager> { get<InAppBillingService>() }
    single { BillingConfig() }
}
