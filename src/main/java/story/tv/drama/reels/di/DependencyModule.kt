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
import unnamed.AnalyticsManager
import unnamed.AppConfig
import unnamed.AppSettings
import unnamed.ExperimentsManager
import unnamed.LanguageStore
import unnamed.NetworkConfig
import unnamed.SessionStore
import unnamed.SessionStoreImpl

/**
 * The dependencies the module builders' factories resolve (the HTTP client, the app view model and
 * its use cases) that no module builder registers. Loaded first, so a builder's own definition of a
 * key wins.
 */
val dependencyModule = module {
    single { NetworkConfig() }
    single { AppSettings() }
    single { AppConfig() }
    single { LanguageStore() }
    single { AnalyticsManager() }
    single<SessionStore> { SessionStoreImpl() }
    single { ExperimentsManager(get()) }
    single<GetUserExperimentsUseCase> { GetUserExperimentsUseCaseImpl(get()) }
    single<InsertExperimentsUseCase> { InsertExperimentsUseCaseImpl(get()) }
    single<ClearExperimentsUseCase> { ClearExperimentsUseCaseImpl(get()) }
    single<ManagePushTokenUseCase> { ManagePushTokenUseCaseImpl() }
    single<SendLocalNotificationUseCase> { SendLocalNotificationUseCaseImpl(androidContext()) }
}
