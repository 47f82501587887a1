/*
 * Builds objects for Koin dependency injection from one class: each instance carries a fixed
 * integer, and invoke switches on that integer to construct one use case, repository, service,
 * view model or DAO. Constructor arguments are pulled from the same Scope with scope.get, using no
 * qualifier and no parameters, or handed over as lazy inject references, so every built object
 * gets whatever the scope has bound for each type. Several branches consume types whose
 * constructors also appear here, such as FreshDeskApiService, ConfigService, CoroutineHost,
 * DeepLinkViewModel and ResumeSubscriptionUseCase, so resolving one object can pull in several
 * others.
 */
package unnamed

import billing.kratos.data.SharedBillingManager
import io.ktor.client.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.ClearExperimentsUseCase
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.GetUserExperimentsUseCase
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.InsertExperimentsUseCase
import story.tv.drama.reels.core.feature.analytics.domain.usecase.ImpressionEventUseCaseImpl
import story.tv.drama.reels.core.feature.auth.domain.usecase.PostAnalyticIdsUseCase
import story.tv.drama.reels.core.feature.auth.domain.usecase.PostAnalyticIdsUseCaseImpl
import story.tv.drama.reels.core.feature.auth.domain.usecase.PostVideoCodecsUseCase
import story.tv.drama.reels.core.feature.auth.domain.usecase.PostVideoCodecsUseCaseImpl
import story.tv.drama.reels.core.feature.config.data.network.ConfigService
import story.tv.drama.reels.core.feature.config.domain.usecase.GetGlobalConfigUseCase
import story.tv.drama.reels.core.feature.config.domain.usecase.GetGlobalConfigUseCaseImpl
import story.tv.drama.reels.core.feature.content.domain.usecase.FetchShowUseCase
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCase
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.db.AppDatabase
import story.tv.drama.reels.core.feature.freshdesk.data.network.FreshDeskApiService
import story.tv.drama.reels.core.feature.freshdesk.data.repository.FreshDeskRepositoryImpl
import story.tv.drama.reels.core.feature.freshdesk.domain.usecase.FreshDeskDetailsUseCaseImpl
import story.tv.drama.reels.core.feature.freshdesk.domain.usecase.FreshDeskUserDataUseCaseImpl
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel
import story.tv.drama.reels.core.feature.languageSelection.domain.usecase.GetLanguageListUseCase
import story.tv.drama.reels.core.feature.languageSelection.domain.usecase.SubmitLanguageSelectionUseCase
import story.tv.drama.reels.core.feature.navigation.domain.usecase.ManagePushTokenUseCase
import story.tv.drama.reels.core.feature.navigation.domain.usecase.SendLocalNotificationUseCase
import story.tv.drama.reels.core.feature.userState.domain.usecase.FetchUserStateUseCase
import story.tv.drama.reels.core.feature.userState.domain.usecase.FetchUserStateUseCaseImpl
import story.tv.drama.reels.core.presentation.AppViewModel
import story.tv.drama.reels.feature.payment.domain.repository.PaymentRepository
import story.tv.drama.reels.feature.payment.domain.usecase.ResumeSubscriptionUseCase
import story.tv.drama.reels.feature.payment.domain.usecase.ResumeSubscriptionUseCaseImpl
import story.tv.drama.reels.feature.profile.domain.repository.ProfileRepository
import story.tv.drama.reels.feature.profile.domain.usecase.GetDeleteAccountHashUseCase
import story.tv.drama.reels.feature.profile.domain.usecase.GetDeleteAccountHashUseCaseImpl
import story.tv.drama.reels.feature.profile.domain.usecase.GetSubscriptionDetailsUseCase
import story.tv.drama.reels.feature.profile.domain.usecase.GetSubscriptionDetailsUseCaseImpl
import story.tv.drama.reels.feature.profile.domain.usecase.GetUserProfileUseCase
import story.tv.drama.reels.feature.profile.domain.usecase.GetUserProfileUseCaseImpl
import story.tv.drama.reels.feature.profile.domain.usecase.LogoutUseCase
import story.tv.drama.reels.feature.profile.domain.usecase.LogoutUseCaseImpl
import story.tv.drama.reels.feature.profile.presentation.viewmodel.ProfileViewModel
import story.tv.drama.reels.feature.videoplayersettings.presentation.viewmodel.VideoPlayerSettingsViewModel

/** Koin definition factory; [id] selects which dependency is built. */
class CoreDefinitionLambda(public val id: Int) : Function2<Scope, ParametersHolder, Any> {
  /**
   * The result is typed Any and only the id decides which concrete type comes back, so the id
   * given to each registration must match the type that registration promises.
   */
  public override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
    // Every branch returns directly; ids 0 to 28 each have a case, and any other value, including
    // a negative one, falls through to the else branch.
    when (id) {
      0 -> {
        // Passing null for both arguments asks the scope for the default binding of the type, with
        // no qualifier and no parameters.
        return GetUserProfileUseCaseImpl(scope.get<ProfileRepository>(null, null))
      }
      1 -> {
        // For example, id 1 resolves ProfileRepository and then DataStoreManager; the same
        // ProfileRepository binding also feeds ids 0, 2 and 3.
        return GetSubscriptionDetailsUseCaseImpl(scope.get<ProfileRepository>(null, null),
            scope.get<DataStoreManager>(null, null))
      }
      2 -> {
        return LogoutUseCaseImpl(scope.get<ProfileRepository>(null, null))
      }
      3 -> {
        return GetDeleteAccountHashUseCaseImpl(scope.get<ProfileRepository>(null, null))
      }
      4 -> {
        // All twenty-one dependencies are resolved into locals first, in this order, so a missing
        // binding fails before the view model is constructed. The locals are then passed in the
        // constructor's own order, which differs: getSubscriptionDetailsUseCase goes before
        // getUserProfileUseCase, and eventTracker comes after profileSettings.
        val contentCache = scope.get<ContentCache>(null, null)
        val episodePlayerConfig = scope.get<EpisodePlayerConfig>(null, null)
        val dataStoreManager = scope.get<DataStoreManager>(null, null)
        val getUserProfileUseCase = scope.get<GetUserProfileUseCase>(null, null)
        val getSubscriptionDetailsUseCase = scope.get<GetSubscriptionDetailsUseCase>(null, null)
        val networkConfig = scope.get<NetworkConfig>(null, null)
        val subscriptionSource = scope.get<SubscriptionSource>(null, null)
        val getSectionContentUseCase = scope.get<GetSectionContentUseCase>(null, null)
        val logoutUseCase = scope.get<LogoutUseCase>(null, null)
        val getDeleteAccountHashUseCase = scope.get<GetDeleteAccountHashUseCase>(null, null)
        val eventTracker = scope.get<EventTracker>(null, null)
        val resumeSubscriptionUseCase = scope.get<ResumeSubscriptionUseCase>(null, null)
        val getLanguageListUseCase = scope.get<GetLanguageListUseCase>(null, null)
        val submitLanguageSelectionUseCase = scope.get<SubmitLanguageSelectionUseCase>(null, null)
        val coroutineHost = scope.get<CoroutineHost>(null, null)
        val pushRegistrar = scope.get<PushRegistrar>(null, null)
        val paymentTracker = scope.get<PaymentTracker>(null, null)
        val appSettings = scope.get<AppSettings>(null, null)
        val profileSettings = scope.get<ProfileSettings>(null, null)
        val userPreferences = scope.get<UserPreferences>(null, null)
        val profileExtras = scope.get<ProfileExtras>(null, null)
        return ProfileViewModel(contentCache,
            episodePlayerConfig, dataStoreManager,
            getSubscriptionDetailsUseCase, getUserProfileUseCase,
            networkConfig, subscriptionSource,
            getSectionContentUseCase, logoutUseCase,
            getDeleteAccountHashUseCase,
            resumeSubscriptionUseCase,
            getLanguageListUseCase,
            submitLanguageSelectionUseCase, coroutineHost,
            pushRegistrar, profileSettings,
            eventTracker, paymentTracker,
            appSettings, userPreferences,
            profileExtras)
      }
      5 -> {
        // Receives the same EventTracker and DataStoreManager bindings that ProfileViewModel and
        // AppViewModel are given.
        return VideoPlayerSettingsViewModel(scope.get<EventTracker>(null, null),
            scope.get<DataStoreManager>(null, null))
      }
      6 -> {
        // The AppDependencies built here is what id 17 asks the scope for when it builds
        // DeepLinkViewModel.
        return AppDependencies(scope.get<AppSettings>(null, null))
      }
      7 -> {
        // Pairs a remote source with PlayerEvents, the same pairing used by the FreshDesk, config
        // and billing repositories further down.
        return AuthSessionRepository(scope.get<HttpRemoteSource>(null, null),
            scope.get<PlayerEvents>(null, null))
      }
      8 -> {
        // Needs both a DataStoreProvider and a DataStoreManager, resolved as two separate
        // bindings.
        return FetchUserStateUseCaseImpl(scope.get<DataStoreProvider>(null, null),
            scope.get<DataStoreManager>(null, null))
      }
      9 -> {
        // scope.inject() yields a Kotlin Lazy whose type is inferred from the constructor
        // parameter, so the dependency is resolved on first access rather than here, and any
        // resolution failure is deferred until then.
        return PostAnalyticIdsUseCaseImpl(scope.inject())
      }
      10 -> {
        return PostVideoCodecsUseCaseImpl(scope.inject())
      }
      11 -> {
        return FreshDeskUserDataUseCaseImpl(scope.get<DataStoreManager>(null, null))
      }
      12 -> {
        // Wraps the HttpClient from the scope; id 13 obtains its FreshDeskApiService through
        // scope.get rather than by calling this branch directly.
        return FreshDeskApiService(scope.get<HttpClient>(null, null))
      }
      13 -> {
        return FreshDeskRepositoryImpl(scope.get<FreshDeskApiService>(null, null),
            scope.get<PlayerEvents>(null, null))
      }
      14 -> {
        // The only dependency is a DeviceInfoProvider; DataStoreManager is not passed to this use
        // case.
        return FreshDeskDetailsUseCaseImpl(scope.get<DeviceInfoProvider>(null, null))
      }
      15 -> {
        return ResumeSubscriptionUseCaseImpl(scope.get<PaymentRepository>(null, null))
      }
      16 -> {
        return ImpressionEventUseCaseImpl(scope.get<HeartbeatApi>(null, null))
      }
      17 -> {
        // Mixes eager and lazy arguments: AppDependencies and DataStoreManager are resolved
        // immediately, while the two middle arguments are Lazy references resolved on first use.
        return DeepLinkViewModel(scope.get<AppDependencies>(null, null),
            scope.inject(),
            scope.inject(),
            scope.get<DataStoreManager>(null, null))
      }
      18 -> {
        // The eleven dependencies are resolved up front, including DeepLinkViewModel and
        // FetchUserStateUseCase, so resolving this view model also resolves those objects. They
        // are then passed in a different order, with userPreferences placed before
        // resumeSubscriptionUseCase and eventTracker.
        val dataStoreManager = scope.get<DataStoreManager>(null, null)
        val fetchUserStateUseCase = scope.get<FetchUserStateUseCase>(null, null)
        val getUserExperimentsUseCase = scope.get<GetUserExperimentsUseCase>(null, null)
        val insertExperimentsUseCase = scope.get<InsertExperimentsUseCase>(null, null)
        val playerEvents = scope.get<PlayerEvents>(null, null)
        val coroutineHost = scope.get<CoroutineHost>(null, null)
        val eventTracker = scope.get<EventTracker>(null, null)
        val onboardingTracker = scope.get<DeepLinkViewModel>(null, null)
        val userPreferences = scope.get<UserPreferences>(null, null)
        val resumeSubscriptionUseCase = scope.get<ResumeSubscriptionUseCase>(null, null)
        val getLanguageListUseCase = scope.get<GetLanguageListUseCase>(null, null)
        return HomeParentViewModel(dataStoreManager,
            fetchUserStateUseCase,
            getUserExperimentsUseCase,
            insertExperimentsUseCase, playerEvents,
            coroutineHost, userPreferences,
            resumeSubscriptionUseCase, eventTracker,
            onboardingTracker, getLanguageListUseCase)
      }
      19 -> {
        // Takes its context from the static MainActivityHolder instead of the scope, so the
        // CoroutineHost captures whatever that field holds at the moment this branch runs.
        val mainActivityContext = MainActivityHolder.mainActivityContext
        return CoroutineHost(mainActivityContext)
      }
      20 -> {
        // Three dependencies are resolved left to right in argument order: the billing manager,
        // PlayerEvents and BillingConfig.
        return BillingRepository(scope.get<SharedBillingManager>(null, null),
            scope.get<PlayerEvents>(null, null), scope.get<BillingConfig>(null, null))
      }
      21 -> {
        // Both DAOs come from the single AppDatabase resolved from the scope, so they work against
        // that one database instance.
        return scope.get<AppDatabase>(null, null).experimentDao()
      }
      22 -> {
        return scope.get<AppDatabase>(null, null).recentSearchDao()
      }
      23 -> {
        // Same pattern as id 12: a network service built directly on the shared HttpClient.
        return ConfigService(scope.get<HttpClient>(null, null))
      }
      24 -> {
        return ConfigRepositoryImpl(scope.get<ConfigService>(null, null),
            scope.get<PlayerEvents>(null, null))
      }
      25 -> {
        // Depends on ConfigRepository only by type; which object arrives depends on how that type
        // is bound, even though id 24 constructs a ConfigRepositoryImpl.
        return GetGlobalConfigUseCaseImpl(scope.get<ConfigRepository>(null, null))
      }
      26 -> {
        // No dependencies; each call to this branch constructs a new instance.
        return ReelItem()
      }
      27 -> {
        return ReelsNavigator()
      }
      28 -> {
        // Seventeen dependencies are resolved inline. Kotlin evaluates arguments left to right, so
        // here resolution order and argument order are the same.
        return AppViewModel(scope.get<DataStoreManager>(null, null),
            scope.get<EventTracker>(null, null), scope.get<SessionStore>(null, null),
            scope.get<FetchUserStateUseCase>(null, null), scope.get<DeepLinkViewModel>(null, null),
            scope.get<ManagePushTokenUseCase>(null, null),
            scope.get<PostAnalyticIdsUseCase>(null, null),
            scope.get<SendLocalNotificationUseCase>(null, null), scope.get<PlayerEvents>(null, null),
            scope.get<GetUserExperimentsUseCase>(null, null),
            scope.get<InsertExperimentsUseCase>(null, null),
            scope.get<PostVideoCodecsUseCase>(null, null),
            scope.get<GetGlobalConfigUseCase>(null, null), scope.get<UserPreferences>(null, null),
            scope.get<FetchShowUseCase>(null, null), scope.get<LanguageStore>(null, null),
            scope.get<AppConfig>(null, null))
      }
      else -> {
        // This catch-all branch builds ClearAllDataUseCaseImpl for any id without its own case, so
        // an unmatched id returns this object rather than throwing. Dependencies are resolved as
        // DataStoreManager, ClearExperimentsUseCase, AppPreferences, while the constructor takes
        // AppPreferences before ClearExperimentsUseCase.
        val dataStoreManager = scope.get<DataStoreManager>(null, null)
        val clearExperimentsUseCase = scope.get<ClearExperimentsUseCase>(null, null)
        val appPreferences = scope.get<AppPreferences>(null, null)
        return ClearAllDataUseCaseImpl(dataStoreManager,
            appPreferences, clearExperimentsUseCase)
      }
    }
  }
}
