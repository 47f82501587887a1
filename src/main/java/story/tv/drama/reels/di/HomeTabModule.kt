package story.tv.drama.reels.di

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import unnamed.MatchParentSpySizeProvider
import unnamed.NotifPermissionSettingRedirectionManager

/**
 * What the home tab's view model (ModuleDefinitionsFunction 28, SingletonDefinitionLambda 14)
 * resolves but no module builder registers: the app update manager and the notification settings
 * redirect (the analytics repository that its watch heartbeat posts through is in exploreModule).
 */
val homeTabModule = module {
    single { MatchParentSpySizeProvider() }
    single { NotifPermissionSettingRedirectionManager(androidContext()) }
}
