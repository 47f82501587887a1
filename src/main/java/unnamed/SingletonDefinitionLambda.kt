/*
 * Runs one of thirty fixed behaviours per invoke, picked by the arity given at construction; else
 * takes every value outside 0 to 28. Arities 1 to 4 read state out of p2 and return it as a list,
 * a map or null, while 0, 13 and 15 use neither argument. The remaining arities cast p1 to a Koin
 * Scope, resolve dependencies from it with get or inject, and construct one object: HTTP services
 * over the HttpClient, repositories over services, use cases over repositories, view models over
 * use cases. Every get needs a definition for that type in the scope, and a wrong argument type
 * throws ClassCastException.
 */
package unnamed

import io.ktor.client.HttpClient
import org.koin.core.scope.Scope
import org.koin.mp.KoinPlatformTools
import org.koin.mp.generateId

import story.tv.drama.reels.core.feature.content.domain.usecase.FetchShowUseCase
import story.tv.drama.reels.core.feature.content.domain.usecase.FetchSuggestedPopupShowUseCase
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCase
import story.tv.drama.reels.core.feature.content.domain.usecase.ShowInfoUseCase
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.inAppUpdate.domain.usecase.GetAppUpdateEligibilityUseCase
import story.tv.drama.reels.core.feature.inAppUpdate.domain.usecase.GetAppUpdateEligibilityUseCaseImpl
import story.tv.drama.reels.core.feature.kratos.domain.usecase.CreateOrderUseCase
import story.tv.drama.reels.core.feature.kratos.domain.usecase.RestorePurchaseUseCase
import story.tv.drama.reels.core.feature.kratos.domain.usecase.VerifyOrderUseCase
import story.tv.drama.reels.core.feature.userState.domain.usecase.FetchUserStateUseCase
import story.tv.drama.reels.core.presentation.AppViewModel
import story.tv.drama.reels.feature.explore.data.network.ExploreService
import story.tv.drama.reels.feature.explore.data.repository.ExploreRepositoryImpl
import story.tv.drama.reels.feature.explore.domain.repository.ExploreRepository
import story.tv.drama.reels.feature.explore.domain.usecase.ExploreUseCase
import story.tv.drama.reels.feature.explore.domain.usecase.ExploreUseCaseImpl
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel
import story.tv.drama.reels.feature.hometab.data.network.HomeApiService
import story.tv.drama.reels.feature.hometab.domain.repo.HomeRepository
import story.tv.drama.reels.feature.hometab.domain.usecase.GetHomeLayoutUseCase
import story.tv.drama.reels.feature.hometab.domain.usecase.GetHomeLayoutUseCaseImpl
import story.tv.drama.reels.feature.hometab.presentation.HomeTabViewModel
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.EpisodeUseCase
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.GetShareDetailsUseCase
import story.tv.drama.reels.feature.payment.domain.usecase.GetOrderStatusUseCase
import story.tv.drama.reels.feature.payment.domain.usecase.GetPaymentMethodsUseCase
import story.tv.drama.reels.feature.payment.domain.usecase.ValidateUpiIdUseCase
import story.tv.drama.reels.feature.profile.data.network.ProfileService
import story.tv.drama.reels.feature.profile.data.repository.ProfileRepositoryImpl
import story.tv.drama.reels.feature.profile.domain.repository.ProfileRepository
import story.tv.drama.reels.feature.profile.domain.usecase.GetSubscriptionDetailsUseCase
import story.tv.drama.reels.feature.profile.domain.usecase.GetSubscriptionDetailsUseCaseImpl
import story.tv.drama.reels.feature.profile.domain.usecase.GetUserProfileUseCase
import story.tv.drama.reels.feature.profile.domain.usecase.GetUserProfileUseCaseImpl
import story.tv.drama.reels.feature.subscriptionSettings.data.network.SubscriptionCancelService
import story.tv.drama.reels.feature.subscriptionSettings.data.repository.SubscriptionSettingsRepositoryImpl
import story.tv.drama.reels.feature.subscriptionSettings.domain.repository.SubscriptionSettingsRepository
import story.tv.drama.reels.feature.subscriptionSettings.domain.usecase.GetCancelSubscriptionDataUseCase
import story.tv.drama.reels.feature.subscriptionSettings.domain.usecase.GetCancelSubscriptionDataUseCaseImpl
import story.tv.drama.reels.feature.subscriptionSettings.domain.usecase.SubmitCancellationFeedbackUseCase
import story.tv.drama.reels.feature.subscriptionSettings.domain.usecase.SubmitCancellationFeedbackUseCaseImpl
import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel

// Koin definitions and state save lambdas, selected by [arity].
class SingletonDefinitionLambda(
    val arity: Int,
) : Function2<Any, Any, Any?> {
    /**
     * Each call builds a fresh result from the arguments; nothing is cached in this object, so
     * whether a value is shared depends on how the caller registers or reuses it.
     */
    override fun invoke(
        p1: Any,
        p2: Any,
    ): Any? =
        when (arity) {
            // Ignores p1 and p2, so the result depends only on the fixed flag value passed to
            // ChangeFlags.update.
            0 -> {
                // loads the shared lambda holder before building the content
                DefinitionLambdas.instance
                DefaultContent.create(ChangeFlags.update(1))
            }

            1 -> {
                // The list layout is positional, index 0 holding the min value and index 1 the
                // max, so any reader must index it the same way; after the explicit cast, p2 is
                // smart-cast for the second element, so no second cast is written.
                listOf(
                    (p2 as BoundsHolder).range.min.value(),
                    p2
                        .range.max
                        .value(),
                )
            }

            2 -> {
                // Same two-element min, max layout as arity 1, but p2 must be a SectionRepository
                // instead of a BoundsHolder.
                listOf(
                    (p2 as SectionRepository).range.min.value(),
                    p2
                        .range.max
                        .value(),
                )
            }

            // An empty map yields null rather than an empty map, so a caller sees null whenever
            // there is nothing to keep.
            3 -> {
                (p2 as MapSource).asMap().takeIf { it.isNotEmpty() }
            }

            4 -> {
                // Returns indices first and offsets second; the order of the two elements is the
                // only thing that tells them apart.
                val position = (p2 as PositionState).position
                listOf(position.indices, position.offsets)
            }

            5 -> {
                val scope = p1 as Scope
                // The local obj functions here and below just wrap scope.get and are called once
                // each, so they resolve exactly like an inline get; arguments are evaluated left
                // to right, so GetPaymentMethodsUseCase is looked up before ValidateUpiIdUseCase
                // and a missing definition for the first fails before the second is tried.
                fun obj(): GetPaymentMethodsUseCase = scope.get(GetPaymentMethodsUseCase::class, null, null)
                PaymentStorage(
                    obj(),
                    scope.get(ValidateUpiIdUseCase::class, null, null),
                )
            }

            6 -> {
                val scope = p1 as Scope
                // inject returns a Lazy, so the asset provider is not resolved until PaymentMapper
                // first reads it, and SYNCHRONIZED makes that first read run once even across
                // threads; a missing definition therefore fails on first use, not here, while
                // PaymentStorage is resolved eagerly.
                fun obj(): Lazy<PaymentMethodAssetProvider> = scope.inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

                PaymentMapper(
                    obj(),
                    scope.get(PaymentStorage::class, null, null),
                )
            }

            7 -> {
                val scope = p1 as Scope
                fun obj(): CreateOrderUseCase = scope.get(CreateOrderUseCase::class, null, null)

                fun obj2(): GetOrderStatusUseCase = scope.get(GetOrderStatusUseCase::class, null, null)

                fun obj3(): FetchUserStateUseCase = scope.get(FetchUserStateUseCase::class, null, null)
                // The gateway takes three use cases plus the PaymentMapper type that arity 6
                // constructs, so its dependency chain runs storage into mapper into gateway; the
                // four are resolved in argument order.
                PaymentGateway(
                    obj(),
                    obj2(),
                    obj3(),
                    scope.get(PaymentMapper::class, null, null),
                )
            }

            8 -> {
                val scope = p1 as Scope
                fun obj(): BillingRepository = scope.get(BillingRepository::class, null, null)

                fun obj2(): CreateOrderUseCase = scope.get(CreateOrderUseCase::class, null, null)

                fun obj3(): VerifyOrderUseCase = scope.get(VerifyOrderUseCase::class, null, null)

                fun obj4(): RestorePurchaseUseCase = scope.get(RestorePurchaseUseCase::class, null, null)
                // Takes its four dependencies positionally in the order resolved, billing
                // repository first and restore-purchase use case last, and does not depend on the
                // mapper or storage types.
                PaymentTracker(
                    obj(),
                    obj2(),
                    obj3(),
                    obj4(),
                )
            }

            9 -> {
                val scope = p1 as Scope
                // Uses whatever HttpClient the scope provides; arities 16, 21 and 28 do the same
                // for their services, so all of them share one client only if HttpClient is
                // defined as shared.
                HomeApiService(
                    httpClient = scope.get(HttpClient::class, null, null),
                )
            }

            10 -> {
                val scope = p1 as Scope
                // The data source pairs the home API service with the auth repository, so both
                // definitions must resolve in this scope.
                HomeDataSource(
                    homeApiService = scope.get(HomeApiService::class, null, null),
                    konnectivity = scope.get(AuthRepository::class, null, null),
                )
            }

            11 -> {
                val scope = p1 as Scope
                fun obj(): HomeRepository = scope.get(HomeRepository::class, null, null)

                // HomeRepository is an interface here, so the use case receives whichever
                // implementation the scope binds to it.
                GetHomeLayoutUseCaseImpl(
                    obj(),
                )
            }

            12 -> {
                val scope = p1 as Scope
                fun obj(): AuthDataSource = scope.get(AuthDataSource::class, null, null)
                // Built only from the auth data source; the result is exposed to HomeTabViewModel
                // through the GetAppUpdateEligibilityUseCase interface in arity 14.
                GetAppUpdateEligibilityUseCaseImpl(
                    obj(),
                )
            }

            13 -> {
                // Takes no dependencies and ignores both arguments.
                HomeTabDependencies()
            }

            14 -> {
                val scope = p1 as Scope
                // getOrCreateScope with a fixed id returns the existing scope on later calls, so
                // every HomeTabViewModel built here shares one scope and whatever it holds until
                // that scope is closed.
                val homeTabScope = scope.getKoin().getOrCreateScope<HomeTabViewModel>("home_tab_scope")
                // Twenty positional arguments whose order must match the constructor, with
                // homeTabScope sixth; they resolve left to right, so the first missing definition
                // aborts construction, and ShowImageMapper is passed as a Lazy resolved on first
                // access.
                HomeTabViewModel(
                    scope.get(GetHomeLayoutUseCase::class, null, null),
                    scope.get(GetSectionContentUseCase::class, null, null),
                    scope.get(AuthRepository::class, null, null),
                    scope.get(NavigationState::class, null, null),
                    scope.get(AnalyticsManager::class, null, null),
                    homeTabScope,
                    scope.get(AppStateHolder::class, null, null),
                    scope.get(AppViewModel::class, null, null),
                    scope.get(DeepLinkViewModel::class, null, null),
                    scope.get(GetAppUpdateEligibilityUseCase::class, null, null),
                    scope.get(ConfigProvider::class, null, null),
                    scope.inject<ShowImageMapper>(mode = LazyThreadSafetyMode.SYNCHRONIZED),
                    scope.get(FetchSuggestedPopupShowUseCase::class, null, null),
                    scope.get(FetchShowUseCase::class, null, null),
                    scope.get(ShowInfoUseCase::class, null, null),
                    scope.get(DataStoreManager::class, null, null),
                    scope.get(ProfileMapper::class, null, null),
                    scope.get(AlignmentProvider::class, null, null),
                    scope.get(ArrangementProvider::class, null, null),
                    scope.get(HomeTabDependencies::class, null, null),
                )
            }

            15 -> {
                // Ignores both arguments and returns the same object on every call.
                UnitValue
            }

            16 -> {
                val scope = p1 as Scope
                ExploreService(
                    httpClient = scope.get(HttpClient::class, null, null),
                )
            }

            17 -> {
                val scope = p1 as Scope
                // Named arguments fix which dependency goes to which parameter, so their order
                // here does not matter.
                ExploreRepositoryImpl(
                    exploreService = scope.get(ExploreService::class, null, null),
                    konnectivity = scope.get(AuthRepository::class, null, null),
                )
            }

            18 -> {
                val scope = p1 as Scope
                fun obj(): AnalyticsManager = scope.get(AnalyticsManager::class, null, null)
                // Needs the analytics manager and auth repository, resolved in that order.
                ExploreDataSource(
                    obj(),
                    scope.get(AuthRepository::class, null, null),
                )
            }

            19 -> {
                val scope = p1 as Scope
                // ExploreRepository is resolved by interface, so the use case gets whichever
                // implementation the scope binds.
                ExploreUseCaseImpl(
                    scope.get(ExploreRepository::class, null, null),
                )
            }

            20 -> {
                val scope = p1 as Scope
                // Like the home tab scope, this fixed id makes every ExploreViewModel built here
                // share one scope rather than get its own.
                val exploreScope = scope.getKoin().getOrCreateScope<ExploreViewModel>("explore_viewmodel_scope")
                // Dependencies are resolved into locals first, in an order that differs from the
                // constructor's: analyticsManager is fetched fifth but passed tenth and
                // exploreScope is passed twelfth, so reorder the argument list, not these lines,
                // when the constructor changes.
                val authRepository: AuthRepository = scope.get(AuthRepository::class, null, null)
                val exploreCache: ExploreCache = scope.get(ExploreCache::class, null, null)
                val navigationState: NavigationState = scope.get(NavigationState::class, null, null)
                val exploreUseCase: ExploreUseCase = scope.get(ExploreUseCase::class, null, null)
                val analyticsManager: AnalyticsManager = scope.get(AnalyticsManager::class, null, null)
                val episodeUseCase: EpisodeUseCase = scope.get(EpisodeUseCase::class, null, null)
                val shareHelper: ShareHelper = scope.get(ShareHelper::class, null, null)
                val viewStateFactory: ViewStateFactory = scope.get(ViewStateFactory::class, null, null)
                val getShareDetailsUseCase: GetShareDetailsUseCase = scope.get(GetShareDetailsUseCase::class, null, null)
                val exploreFilter: ExploreFilter = scope.get(ExploreFilter::class, null, null)
                val configProvider: ConfigProvider = scope.get(ConfigProvider::class, null, null)
                val alignmentProvider: AlignmentProvider = scope.get(AlignmentProvider::class, null, null)
                val deepLinkHandler: DeepLinkHandler = scope.get(DeepLinkHandler::class, null, null)
                val arrangementProvider: ArrangementProvider = scope.get(ArrangementProvider::class, null, null)
                val dataStoreManager: DataStoreManager = scope.get(DataStoreManager::class, null, null)
                ExploreViewModel(
                    authRepository,
                    exploreCache,
                    navigationState,
                    exploreUseCase,
                    episodeUseCase,
                    shareHelper,
                    viewStateFactory,
                    getShareDetailsUseCase,
                    exploreFilter,
                    analyticsManager,
                    configProvider,
                    exploreScope,
                    alignmentProvider,
                    arrangementProvider,
                    deepLinkHandler,
                    dataStoreManager,
                )
            }

            21 -> {
                val scope = p1 as Scope
                // Same single-client pattern as the home and explore services.
                SubscriptionCancelService(
                    httpClient = scope.get(HttpClient::class, null, null),
                )
            }

            22 -> {
                val scope = p1 as Scope
                // Pairs the cancel service with the auth repository; arities 25 and 26 both build
                // on the SubscriptionSettingsRepository interface this type is expected to serve.
                SubscriptionSettingsRepositoryImpl(
                    subscriptionCancelService = scope.get(SubscriptionCancelService::class, null, null),
                    konnectivity = scope.get(AuthRepository::class, null, null),
                )
            }

            23 -> {
                val scope = p1 as Scope
                fun obj(): ProfileRepository = scope.get(ProfileRepository::class, null, null)
                // Depends only on the ProfileRepository interface that the else branch constructs
                // an implementation of.
                GetUserProfileUseCaseImpl(
                    obj(),
                )
            }

            24 -> {
                val scope = p1 as Scope
                // Reads both the profile repository and the data store manager, passed by name.
                GetSubscriptionDetailsUseCaseImpl(
                    profileRepository = scope.get(ProfileRepository::class, null, null),
                    dataStoreManager = scope.get(DataStoreManager::class, null, null),
                )
            }

            25 -> {
                val scope = p1 as Scope
                // Takes the settings repository by name; arity 26 takes the same type
                // positionally.
                GetCancelSubscriptionDataUseCaseImpl(
                    repository = scope.get(SubscriptionSettingsRepository::class, null, null),
                )
            }

            26 -> {
                val scope = p1 as Scope
                fun obj(): SubscriptionSettingsRepository = scope.get(SubscriptionSettingsRepository::class, null, null)
                // Gets the same SubscriptionSettingsRepository type as arity 25, so the two use
                // cases share one instance only if that type is defined as shared.
                SubmitCancellationFeedbackUseCaseImpl(
                    obj(),
                )
            }

            27 -> {
                val scope = p1 as Scope
                // Unlike arities 14 and 20, a freshly generated id is used, so each
                // SubscriptionSettingsViewModel gets its own new scope instead of sharing one.
                val settingsScope = scope.getKoin().createScope<SubscriptionSettingsViewModel>(KoinPlatformTools.generateId())
                val subscriptionSource: SubscriptionSource = scope.get(SubscriptionSource::class, null, null)
                val getUserProfileUseCase: GetUserProfileUseCase = scope.get(GetUserProfileUseCase::class, null, null)
                val getSubscriptionDetailsUseCase: GetSubscriptionDetailsUseCase = scope.get(GetSubscriptionDetailsUseCase::class, null, null)
                val getSectionContentUseCase: GetSectionContentUseCase = scope.get(GetSectionContentUseCase::class, null, null)
                val getCancelSubscriptionDataUseCase: GetCancelSubscriptionDataUseCase = scope.get(GetCancelSubscriptionDataUseCase::class, null, null)
                val submitCancellationFeedbackUseCase: SubmitCancellationFeedbackUseCase = scope.get(SubmitCancellationFeedbackUseCase::class, null, null)
                val analyticsManager: AnalyticsManager = scope.get(AnalyticsManager::class, null, null)
                val configProvider: ConfigProvider = scope.get(ConfigProvider::class, null, null)
                val pushRegistrar: PushRegistrar = scope.get(PushRegistrar::class, null, null)
                val arrangementProvider: ArrangementProvider = scope.get(ArrangementProvider::class, null, null)
                val alignmentProvider: AlignmentProvider = scope.get(AlignmentProvider::class, null, null)
                // Argument order differs from resolution order: getSubscriptionDetailsUseCase is
                // passed before getUserProfileUseCase and analyticsManager is passed last, so
                // match the constructor when editing.
                SubscriptionSettingsViewModel(
                    subscriptionSource,
                    getSubscriptionDetailsUseCase,
                    getUserProfileUseCase,
                    getSectionContentUseCase,
                    getCancelSubscriptionDataUseCase,
                    submitCancellationFeedbackUseCase,
                    settingsScope,
                    configProvider,
                    pushRegistrar,
                    arrangementProvider,
                    alignmentProvider,
                    analyticsManager,
                )
            }

            28 -> {
                val scope = p1 as Scope
                fun obj(): HttpClient = scope.get(HttpClient::class, null, null)
                // ProfileService takes its HttpClient positionally, unlike the other services,
                // which name the parameter.
                ProfileService(
                    obj(),
                )
            }

            else -> {
                // Every arity not matched above, including negatives and values over 28, lands
                // here and builds a ProfileRepositoryImpl, so a new arity needs its own branch
                // before else or it will silently return a profile repository.
                val scope = p1 as Scope
                fun obj(): ProfileService = scope.get(ProfileService::class, null, null)

                fun obj2(): AuthRepository = scope.get(AuthRepository::class, null, null)

                fun obj3(): DataStoreManager = scope.get(DataStoreManager::class, null, null)
                ProfileRepositoryImpl(
                    obj(),
                    obj2(),
                    obj3(),
                )
            }
        }
}

/** KoinModuleConfig's name for ids 15–27 of [SingletonDefinitionLambda]. */
class SettingsDefinitionFactory(id: Int) : Function2<Any, Any, Any?> by SingletonDefinitionLambda(id)
