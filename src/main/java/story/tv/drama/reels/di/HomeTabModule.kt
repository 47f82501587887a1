package story.tv.drama.reels.di

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import story.tv.drama.reels.core.feature.analytics.data.repository.AnalyticsRepositoryImpl
import unnamed.HeartbeatApi
import unnamed.MatchParentSpySizeProvider
import unnamed.NotifPermissionSettingRedirectionManager

/**
 * What the home tab's view model (ModuleDefinitionsFunction 28, SingletonDefinitionLambda 14)
 * resolves but no module builder registers: the app update manager, the notification settings
 * redirect, and the analytics repository that its watch heartbeat posts through.
 */
val homeTabModule = module {
    single { MatchParentSpySizeProvider() }
    single { NotifPermissionSettingRedirectionManager(androidContext()) }
    single<HeartbeatApi> { AnalyticsRepositoryImpl(get(), get()) }
}
