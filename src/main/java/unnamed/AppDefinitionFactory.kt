/*
 * Builds each object of a Koin module from a numeric id. Each instance is a function of scope and
 * parameters, and invoke switches on id to construct one type from the Android context and from
 * dependencies resolved in the scope; the parameters are never read. Ids 24 and 26 both yield a
 * new SubtitleSource, and an id outside 0 to 29 throws IllegalArgumentException.
 */
package unnamed

import billing.kratos.data.InAppBillingService
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import story.tv.drama.reels.core.feature.datastore.DataStoreInit
import story.tv.drama.reels.core.feature.datastore.data.DataStoreManagerImpl
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.db.AppDatabase
import story.tv.drama.reels.core.feature.db.build
import story.tv.drama.reels.feature.payment.domain.repository.PaymentRepository
import story.tv.drama.reels.feature.payment.domain.usecase.GetCustomerDetailsUseCaseImpl
import story.tv.drama.reels.feature.profile.data.network.ProfileService
import story.tv.drama.reels.feature.profile.data.repository.ProfileRepositoryImpl

/**
 * The definitions of Koin's core module (KoinModuleConfig 12): [id] picks the object built. The
 * app-wide stores (preferences, database) open on the app context.
 */
class AppDefinitionFactory(val id: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (id) {
        0 -> TrueCallerSdk(scope.androidContext())
        1 -> InAppBillingService()
        // scope.get with a null qualifier and null parameters resolves the type's default
        // definition; a type with no definition fails at this call.
        2 -> GetCustomerDetailsUseCaseImpl(scope.get(PaymentRepository::class, null, null))
        3 -> JusPayEcManager()
        // Each PlayerController gets its own ActivityHolder on the application context, where no
        // Activity can be found. Until its activity property is set, permission requests answer
        // false.
        4 -> PlayerController(ActivityHolder(scope.androidContext()))
        5 -> ProfileRepositoryImpl(
            scope.get(ProfileService::class, null, null),
            scope.get(AuthRepository::class, null, null),
            scope.get(DataStoreManager::class, null, null),
        )
        6 -> ShareHelper(scope.androidContext())
        // Ids 7 and 18 each call DataStoreManagerImpl.create on the application context; id 18
        // keeps only the created manager's dataStore.
        7 -> DataStoreManagerImpl.create(scope.androidContext())
        8 -> DeepLinkHandler2(
            scope.get(DeepLinkViewModel::class, null, null),
            scope.androidContext(),
            scope.get(DataStoreManager::class, null, null),
            scope.get(RemoteConfig::class, null, null),
        )
        9 -> AdManager()
        10 -> Logger()
        11 -> AppDatabase.build(scope.androidContext())
        12 -> LocaleProvider()
        13 -> AnalyticsEvents()
        14 -> ApiErrorMapper()
        15 -> ConfigStorage()
        16 -> ImageLoader()
        17 -> AnalyticsTracker(scope.get(AnalyticsManager::class, null, null))
        // The preferences store the data store manager reads and writes (one store per file).
        18 -> DataStoreManagerImpl.create(scope.androidContext()).dataStore
        19 -> ThemeManager()
        // Its settings carry nothing the app reads yet: default video and audio, no limits.
        20 -> PlaybackConfig(VideoConfig(), AudioConfig(), 0, false, 0)
        21 -> CacheManager()
        22 -> DataStoreInit()
        23 -> SessionManager()
        24, 26 -> SubtitleSource()
        25 -> FeedSource()
        // PlaybackController builds its own TrackSelectionConfigurator and resolves
        // DeepLinkHandler, ExperimentGateway and DataStoreManager, so all three must be defined in
        // a loaded module.
        27 -> PlaybackController(
            scope.androidContext(),
            scope.get(DeepLinkHandler::class, null, null),
            TrackSelectionConfigurator(),
            scope.get(ExperimentGateway::class, null, null),
            scope.get(DataStoreManager::class, null, null),
        )
        28 -> ConnectivityObserver()
        29 -> ImageCache()
        else -> throw IllegalArgumentException("No core definition $id")
    }
}
