/*
 * Three Koin modules: contentModule and languageSelectionModule hand their whole body to
 * KoinModuleConfig with a number, and appServicesModule binds services, experiment and push use
 * cases, the session and login stores, and the see-all view model. Singles are built on first
 * request, not when the module loads, so their order here does not matter.
 */
package story.tv.drama.reels.di

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.ClearExperimentsUseCase
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.ClearExperimentsUseCaseImpl
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.GetUserExperimentsUseCase
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.GetUserExperimentsUseCaseImpl
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.InsertExperimentsUseCase
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.InsertExperimentsUseCaseImpl
import story.tv.drama.reels.core.feature.navigation.domain.usecase.ManagePushTokenUseCase
import story.tv.drama.reels.core.feature.navigation.domain.usecase.ManagePushTokenUseCaseImpl
import story.tv.drama.reels.core.feature.navigation.domain.usecase.SendLocalNotificationUseCase
import story.tv.drama.reels.core.feature.navigation.domain.usecase.SendLocalNotificationUseCaseImpl
import story.tv.drama.reels.feature.login.data.repository.OtplessRepositoryImpl
import story.tv.drama.reels.feature.login.domain.OtplessRepository
import unnamed.AppConfig
import unnamed.AppSettings
import unnamed.ExperimentsManager
import unnamed.HapticFeedback
import unnamed.KoinModuleConfig
import unnamed.LanguageStore
import unnamed.NetworkConfig
import unnamed.PreferencesSessionStore
import unnamed.SeeAllViewModel
import unnamed.SessionStore

/** Section content: services, use cases and the section view model (KoinModuleConfig 9). */
val contentModule = module { KoinModuleConfig(9).invoke(this) }

/** Content languages: the repository and its two use cases (KoinModuleConfig 11). */
val languageSelectionModule = module { KoinModuleConfig(11).invoke(this) }

/**
 * What the module builders resolve but register nowhere.
 */
val appServicesModule = module {
    // A single is built once, on first request, and then shared; each get() inside resolves a
    // constructor argument by type from the loaded modules at that moment, so a missing binding
    // fails then, not at startup.
    single { NetworkConfig() }
    single { AppSettings() }
    single { ExperimentsManager(get()) }
    // single<Interface> registers under the interface type only, so resolving the Impl class
    // itself finds nothing here.
    single<GetUserExperimentsUseCase> { GetUserExperimentsUseCaseImpl(get()) }
    single<InsertExperimentsUseCase> { InsertExperimentsUseCaseImpl(get()) }
    single<ManagePushTokenUseCase> { ManagePushTokenUseCaseImpl() }
    single<SendLocalNotificationUseCase> { SendLocalNotificationUseCaseImpl(androidContext()) }
    single { LanguageStore() }
    single { AppConfig() }
    single<SessionStore> { PreferencesSessionStore(androidContext()) }
    single<ClearExperimentsUseCase> { ClearExperimentsUseCaseImpl(get()) }
    single<OtplessRepository> { OtplessRepositoryImpl(androidContext()) }
    // factory builds a new SeeAllViewModel, with a new HapticFeedback over the app context, on
    // every resolve; its first three arguments come from the scope by type.
    factory { SeeAllViewModel(get(), get(), get(), HapticFeedback(androidContext())) }
}
