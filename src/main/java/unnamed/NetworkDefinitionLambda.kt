/*
 * Builds the objects for a Koin module through a single function object, where the id given at
 * construction picks which object invoke creates. Each branch looks up its collaborators in the
 * resolving scope by class, with no qualifier and no parameters, so each one must already have a
 * default definition when the branch runs. Data flows from the Ktor HTTP client in branch 0 into
 * network services, then repositories, use cases and, at the end, view models and a worker. Branch
 * 3 is the only one that calls platform services directly, and branch 20 is the only one that uses
 * a named scope.
 */
package unnamed

import android.net.ConnectivityManager

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine

import kotlinx.serialization.modules.SerializersModule

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

import story.tv.drama.reels.core.data.HttpClientFactory
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.GetUserExperimentsUseCase
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.InsertExperimentsUseCase
import story.tv.drama.reels.core.feature.analytics.data.network.AnalyticsService
import story.tv.drama.reels.core.feature.analytics.data.repository.AnalyticsRepositoryImpl
import story.tv.drama.reels.core.feature.analytics.domain.usecase.PostHeartbeatUseCase
import story.tv.drama.reels.core.feature.analytics.domain.usecase.PostHeartbeatUseCaseImpl
import story.tv.drama.reels.core.feature.auth.data.network.AuthService
import story.tv.drama.reels.core.feature.content.domain.usecase.FetchShowUseCase
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCase
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel
import story.tv.drama.reels.core.feature.kratos.data.network.IapBillingService
import story.tv.drama.reels.core.feature.kratos.domain.usecase.CreateOrderUseCaseImpl
import story.tv.drama.reels.core.feature.kratos.domain.usecase.RestorePurchaseUseCaseImpl
import story.tv.drama.reels.core.feature.kratos.domain.usecase.VerifyOrderUseCaseImpl
import story.tv.drama.reels.core.feature.languageSelection.domain.usecase.GetLanguageListUseCase
import story.tv.drama.reels.core.feature.languageSelection.domain.usecase.SubmitLanguageSelectionUseCase
import story.tv.drama.reels.di.OnboardingInjectDefault1
import story.tv.drama.reels.di.OnboardingInjectDefault2
import story.tv.drama.reels.di.OnboardingInjectDefault3
import story.tv.drama.reels.di.OnboardingInjectDefault4
import story.tv.drama.reels.feature.insideEpisode.data.network.FeedService
import story.tv.drama.reels.feature.insideEpisode.data.repository.EpisodeRepositoryImpl
import story.tv.drama.reels.feature.insideEpisode.domain.repository.EpisodeRepository
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.EpisodeUseCase
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.EpisodeUseCaseImpl
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.GetShareDetailsUseCase
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.GetShareDetailsUseCaseImpl
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.GetSuggestedShowsUseCase
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.GetSuggestedShowsUseCaseImpl
import story.tv.drama.reels.feature.login.domain.OtplessRepository
import story.tv.drama.reels.feature.login.domain.usecase.LoginViaTrueCallerUseCaseImpl
import story.tv.drama.reels.feature.login.domain.usecase.VerifyOtplessTokenUseCase
import story.tv.drama.reels.feature.login.domain.usecase.VerifyOtplessTokenUseCaseImpl
import story.tv.drama.reels.feature.search.data.network.SearchApiService
import story.tv.drama.reels.feature.search.domain.repo.SearchRepository
import story.tv.drama.reels.feature.search.domain.usecase.GetSearchInitUseCase
import story.tv.drama.reels.feature.search.domain.usecase.GetSearchInitUseCaseImpl
import story.tv.drama.reels.feature.search.domain.usecase.GetSearchQueryUseCase
import story.tv.drama.reels.feature.search.domain.usecase.GetSearchQueryUseCaseImpl
import story.tv.drama.reels.feature.search.presentation.SearchViewModel

/**
 * One instance stands for one definition, and the id stays fixed for that instance's lifetime. The
 * return type is Any, so the registering side has to expect exactly the type its id produces, or
 * the cast fails when the object is used.
 */
class NetworkDefinitionLambda(val id: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The scope is used for every lookup. The params holder is read only by branch 10, and every
     * other branch ignores it.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Ids 0 to 28 map to the branches below. Any other value, such as 29 or -1, falls to the
        // else branch and builds a HeartbeatWorker, so an id error shows up as a wrong type rather
        // than an exception here.
        return when (id) {
            // getAll gathers every registered SerializersModule into a list that may be empty. The
            // client therefore picks up serializers from all modules without any of them being
            // named here.
            0 -> HttpClientFactory.create(
                scope.get(HttpClientEngine::class, null, null),
                scope.get(DataStoreManager::class, null, null),
                scope.get(NetworkConfig::class, null, null),
                scope.get(AppSettings::class, null, null),
                scope.getAll(SerializersModule::class)
            )
            // Branches that build network services take the shared HttpClient from branch 0, so
            // they all use the same engine and configuration.
            1 -> AuthService(
                scope.get(HttpClient::class, null, null),
                scope.get(NetworkConfig::class, null, null)
            )
            // The PlayerEvents passed in comes from branch 3 whenever that definition is the
            // default binding for PlayerEvents.
            2 -> AuthRepositoryImpl(
                scope.get(AuthService::class, null, null),
                scope.get(PlayerEvents::class, null, null)
            )
            // The context is read from a static holder instead of the scope, so that holder must
            // be set before this branch first runs.
            3 -> {
                val ctx = NotificationShower.context
                // A failed cast here throws ClassCastException, since the platform returns the
                // connectivity service under this name.
                val cm = ctx.getSystemService("connectivity") as ConnectivityManager
                // activeNetwork can be null when no default network exists, so the capabilities
                // handed to the mapper may be missing. The object starts from this single
                // snapshot.
                val dp = PlayerEventsImpl(NetworkCapabilityMapper.mapCapabilities(cm.getNetworkCapabilities(cm.activeNetwork)))
                // The callback receives the same instance that is returned, and it is registered
                // only after that instance has its starting state. Later default-network changes
                // therefore reach the object that every consumer of PlayerEvents holds.
                cm.registerDefaultNetworkCallback(NetworkCallbackRegistrar(dp, cm))
                dp
            }
            // The helper wraps whatever HomeParentViewModel the scope currently resolves.
            4 -> HomeViewModelHelper(scope.get(HomeParentViewModel::class, null, null))
            5 -> HttpRemoteSource(scope.get(HttpClient::class, null, null))
            6 -> SearchApiService(scope.get(HttpClient::class, null, null))
            // SearchRepository is resolved by interface in branches 8, 9 and 10, so this
            // implementation is used only if it is the one bound to that interface.
            7 -> SearchRepositoryImpl(
                scope.get(SearchApiService::class, null, null),
                scope.get(PlayerEvents::class, null, null),
                scope.get(AppPreferences::class, null, null)
            )
            // Both search use cases take the repository through its interface, so they share
            // whatever single repository binding the scope provides.
            8 -> GetSearchInitUseCaseImpl(scope.get(SearchRepository::class, null, null))
            9 -> GetSearchQueryUseCaseImpl(scope.get(SearchRepository::class, null, null))
            // Every dependency is resolved before the constructor runs, so a missing definition
            // fails here before any view model exists.
            10 -> {
                // Unlike the other lookups, this one goes through the registrar and receives the
                // caller's params, so parameters given when the view model is requested reach only
                // this use case. The result is cast, and a wrong binding throws at this line.
                val getSearchInit = SingleFactoryRegistrar.resolve(scope, params, GetSearchInitUseCase::class.java, null, null) as GetSearchInitUseCase
                val getSearchQuery: GetSearchQueryUseCase = scope.get(GetSearchQueryUseCase::class, null, null)
                val playerEvents: PlayerEvents = scope.get(PlayerEvents::class, null, null)
                val analytics: AnalyticsManager = scope.get(AnalyticsManager::class, null, null)
                val getSectionContent: GetSectionContentUseCase = scope.get(GetSectionContentUseCase::class, null, null)
                val coroutineHost: CoroutineHost = scope.get(CoroutineHost::class, null, null)
                val userPreferences: UserPreferences = scope.get(UserPreferences::class, null, null)
                val repository: SearchRepository = scope.get(SearchRepository::class, null, null)
                // The arguments are positional and in a different order from the lookups above.
                // When the constructor changes, the order must be matched by parameter, not by the
                // order of resolution.
                SearchViewModel(
                    getSectionContent,
                    getSearchInit,
                    getSearchQuery,
                    repository,
                    playerEvents,
                    analytics,
                    coroutineHost,
                    userPreferences
                )
            }
            // AuthDataSource and DataStoreManager are resolved by type, so this use case and the
            // one in branch 12 share the same bindings.
            11 -> VerifyOtplessTokenUseCaseImpl(
                scope.get(AuthDataSource::class, null, null),
                scope.get(DataStoreManager::class, null, null)
            )
            12 -> LoginViaTrueCallerUseCaseImpl(
                scope.get(AuthDataSource::class, null, null),
                scope.get(DataStoreManager::class, null, null)
            )
            // The four lazy arguments use synchronized initialisation. Their targets are resolved
            // on first access rather than now, and only one thread runs each lookup, while every
            // other argument is resolved at construction. This also needs SplashViewModel and
            // DeepLinkViewModel to be resolvable from the same scope.
            13 -> TrueCallerLoginViewModel(
                scope.get(OtplessRepository::class, null, null),
                scope.get(VerifyOtplessTokenUseCase::class, null, null),
                LazyInjector.inject(LazyThreadSafetyMode.SYNCHRONIZED, OnboardingInjectDefault1(scope, null, null)),
                scope.get(DataStoreManager::class, null, null),
                scope.get(PlayerEvents::class, null, null),
                LazyInjector.inject(LazyThreadSafetyMode.SYNCHRONIZED, OnboardingInjectDefault2(scope, null, null)),
                LazyInjector.inject(LazyThreadSafetyMode.SYNCHRONIZED, OnboardingInjectDefault3(scope, null, null)),
                LazyInjector.inject(LazyThreadSafetyMode.SYNCHRONIZED, OnboardingInjectDefault4(scope, null, null)),
                scope.get(AnalyticsManager::class, null, null),
                scope.get(GetUserExperimentsUseCase::class, null, null),
                scope.get(InsertExperimentsUseCase::class, null, null),
                scope.get(UserPreferences::class, null, null),
                scope.get(GetLanguageListUseCase::class, null, null),
                scope.get(SubmitLanguageSelectionUseCase::class, null, null),
                scope.get(FetchShowUseCase::class, null, null),
                scope.get(SplashViewModel::class, null, null),
                scope.get(AppSettings::class, null, null),
                scope.get(DeepLinkViewModel::class, null, null)
            )
            // The billing service shares the client from branch 0. Branches 16 to 18 do not use it
            // directly and ask for PurchaseApi instead.
            14 -> IapBillingService(scope.get(HttpClient::class, null, null))
            15 -> PurchaseRepositoryImpl(
                scope.get(IapBillingService::class, null, null),
                scope.get(PlayerEvents::class, null, null)
            )
            // The three purchase use cases all resolve PurchaseApi by interface. Verify and
            // restore also take DataStoreManager, and create does not.
            16 -> CreateOrderUseCaseImpl(scope.get(PurchaseApi::class, null, null))
            17 -> VerifyOrderUseCaseImpl(
                scope.get(PurchaseApi::class, null, null),
                scope.get(DataStoreManager::class, null, null)
            )
            18 -> RestorePurchaseUseCaseImpl(
                scope.get(PurchaseApi::class, null, null),
                scope.get(DataStoreManager::class, null, null)
            )
            // Branch 21 builds the episode repository on top of this service.
            19 -> FeedService(scope.get(HttpClient::class, null, null))
            20 -> {
                val koin = scope.koin
                val tq = TypeQualifier(EpisodePlayerViewModel::class)
                // Every call to this branch uses the same fixed id, which is why the lookup below
                // finds the scope created by an earlier view model.
                val sid = "episode_player_scope"
                // Reuse the shared player scope, creating it on first use
                var s = koin.getScopeOrNull(sid)
                // On first use the new scope is tied to the EpisodePlayerViewModel type qualifier,
                // so only definitions declared under that qualifier can be resolved from it.
                if (s == null) s = koin.createScope(sid, tq)
                val playerController: PlayerController = scope.get(PlayerController::class, null, null)
                val episodePlayerConfig: EpisodePlayerConfig = scope.get(EpisodePlayerConfig::class, null, null)
                val episodeUseCase: EpisodeUseCase = scope.get(EpisodeUseCase::class, null, null)
                val getSuggestedShows: GetSuggestedShowsUseCase = scope.get(GetSuggestedShowsUseCase::class, null, null)
                val playerEvents: PlayerEvents = scope.get(PlayerEvents::class, null, null)
                // SubtitleSource and PlaybackConfig are the only dependencies taken from the
                // shared scope s. All other dependencies come from the calling scope, so scoped
                // instances of these two are shared across view models that use the same player
                // scope.
                val subtitleSource: SubtitleSource = s.get(SubtitleSource::class, null, null)
                val coroutineHost: CoroutineHost = scope.get(CoroutineHost::class, null, null)
                val dataStoreManager: DataStoreManager = scope.get(DataStoreManager::class, null, null)
                val reelItem: ReelItem = scope.get(ReelItem::class, null, null)
                val reelsHost: ReelsHost = scope.get(ReelsHost::class, null, null)
                val getShareDetails: GetShareDetailsUseCase = scope.get(GetShareDetailsUseCase::class, null, null)
                val analytics: AnalyticsManager = scope.get(AnalyticsManager::class, null, null)
                val contentCache: ContentCache = scope.get(ContentCache::class, null, null)
                val contentLoader: ContentLoader = scope.get(ContentLoader::class, null, null)
                val userPreferences: UserPreferences = scope.get(UserPreferences::class, null, null)
                val playbackConfig: PlaybackConfig = s.get(PlaybackConfig::class, null, null)
                val reelsNavigator: ReelsNavigator = scope.get(ReelsNavigator::class, null, null)
                val playerScopeLogger: PlayerScopeLogger = scope.get(PlayerScopeLogger::class, null, null)
                val appSettings: AppSettings = scope.get(AppSettings::class, null, null)
                val playbackController: PlaybackController = scope.get(PlaybackController::class, null, null)
                // The shared scope itself is passed in, so the view model can resolve more objects
                // from it later. Argument order is positional, as in branch 10.
                EpisodePlayerViewModel(
                    playerController,
                    coroutineHost,
                    subtitleSource,
                    reelItem,
                    playerEvents,
                    episodePlayerConfig,
                    episodeUseCase,
                    dataStoreManager,
                    getShareDetails,
                    getSuggestedShows,
                    reelsHost,
                    s,
                    analytics,
                    contentCache,
                    contentLoader,
                    userPreferences,
                    playbackConfig,
                    reelsNavigator,
                    playerScopeLogger,
                    appSettings,
                    playbackController
                )
            }
            // EpisodeRepository is resolved by interface in branches 22 to 24, so those use cases
            // get this implementation only when it is the bound one.
            21 -> EpisodeRepositoryImpl(
                scope.get(FeedService::class, null, null),
                scope.get(PlayerEvents::class, null, null)
            )
            // The episode, share-details and suggested-shows use cases each wrap the same
            // repository binding.
            22 -> EpisodeUseCaseImpl(scope.get(EpisodeRepository::class, null, null))
            23 -> GetShareDetailsUseCaseImpl(scope.get(EpisodeRepository::class, null, null))
            24 -> GetSuggestedShowsUseCaseImpl(scope.get(EpisodeRepository::class, null, null))
            // This helper combines analytics, network state events and stored data, and it takes
            // no network service.
            25 -> AnalyticsRepositoryHelper(
                scope.get(AnalyticsManager::class, null, null),
                scope.get(PlayerEvents::class, null, null),
                scope.get(DataStoreManager::class, null, null)
            )
            // Branch 27 wraps this service, while branch 28 resolves HeartbeatApi by interface
            // instead of using it directly.
            26 -> AnalyticsService(scope.get(HttpClient::class, null, null))
            27 -> AnalyticsRepositoryImpl(
                scope.get(AnalyticsService::class, null, null),
                scope.get(PlayerEvents::class, null, null)
            )
            // The worker built by the else branch depends on this use case through
            // PostHeartbeatUseCase, so the definition that binds that interface must be registered
            // for the worker to resolve.
            28 -> PostHeartbeatUseCaseImpl(scope.get(HeartbeatApi::class, null, null))
            else -> HeartbeatWorker(
                scope.get(PostHeartbeatUseCase::class, null, null),
                scope.get(DataStoreManager::class, null, null),
                scope.get(PlayerEvents::class, null, null)
            )
        }
    }
}

/** ModuleDefinitionsFunction's name for ids 0–5 and 19–29 of [NetworkDefinitionLambda]. */
class ServiceDefinitionLambda(id: Int) : Function2<Scope, ParametersHolder, Any> by NetworkDefinitionLambda(id)

/** KoinModuleConfig's name for ids 6–18 of [NetworkDefinitionLambda]. */
class AccountDefinitionFactory(id: Int) : Function2<Scope, ParametersHolder, Any> by NetworkDefinitionLambda(id)
