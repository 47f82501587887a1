/*
 * Builds the objects behind Koin definitions: each instance holds an integer id and, when Koin
 * invokes it with a scope and the definition's parameters, constructs the dependency that id
 * stands for. Most branches get their constructor arguments from the scope with scope.get by
 * class, with no qualifier and no parameters, so every type they ask for needs its own definition
 * in the same Koin graph. The branches form chains: an HttpClient feeds an API service, the
 * service and AuthRepository feed a repository, repositories feed use cases, and use cases feed
 * view models. Only the view model branches read caller-supplied parameters, and one of them opens
 * a new Koin scope.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName
import org.koin.mp.KoinPlatformTools
import org.koin.mp.generateId

import story.tv.drama.reels.core.feature.content.data.network.SectionContentApiService
import story.tv.drama.reels.core.feature.content.domain.usecase.FetchShowUseCaseImpl
import story.tv.drama.reels.core.feature.content.domain.usecase.FetchSuggestedPopupShowUseCaseImpl
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCase
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCaseImpl
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionShowUseCaseImpl
import story.tv.drama.reels.core.feature.content.domain.usecase.ShowInfoUseCase
import story.tv.drama.reels.core.feature.content.domain.usecase.ShowInfoUseCaseImpl
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.kratos.domain.usecase.CreateOrderUseCase
import story.tv.drama.reels.core.feature.permissions.presentation.PermissionsViewModel
import story.tv.drama.reels.core.feature.userState.domain.usecase.FetchUserStateUseCase
import story.tv.drama.reels.feature.hometab.data.network.HomeApiService
import story.tv.drama.reels.feature.mylist.data.network.MyListService
import story.tv.drama.reels.feature.mylist.data.repository.MyListRepositoryImpl
import story.tv.drama.reels.feature.mylist.domain.repository.MyListRepository
import story.tv.drama.reels.feature.mylist.domain.usecase.MyListUseCase
import story.tv.drama.reels.feature.mylist.domain.usecase.MyListUseCaseImpl
import story.tv.drama.reels.feature.mylist.presentation.viewmodel.MyListViewModel
import story.tv.drama.reels.feature.payment.data.network.PaymentService
import story.tv.drama.reels.feature.payment.data.repository.PaymentRepositoryImpl
import story.tv.drama.reels.feature.payment.domain.repository.PaymentRepository
import story.tv.drama.reels.feature.payment.domain.usecase.GetOrderStatusUseCase
import story.tv.drama.reels.feature.payment.domain.usecase.GetOrderStatusUseCaseImpl
import story.tv.drama.reels.feature.payment.domain.usecase.GetPaymentMethodsUseCaseImpl
import story.tv.drama.reels.feature.payment.domain.usecase.GetSubscriptionPlansUseCase
import story.tv.drama.reels.feature.payment.domain.usecase.GetSubscriptionPlansUseCaseImpl
import story.tv.drama.reels.feature.payment.domain.usecase.ValidateUpiIdUseCaseImpl
import story.tv.drama.reels.feature.payment.presentation.viewmodel.PaymentViewModel
import story.tv.drama.reels.feature.transactionHistory.data.network.TransactionHistoryService
import story.tv.drama.reels.feature.transactionHistory.data.repository.TransactionHistoryRepositoryImpl
import story.tv.drama.reels.feature.transactionHistory.domain.repository.TransactionHistoryRepository
import story.tv.drama.reels.feature.transactionHistory.domain.usecase.GetTransactionHistoryUseCase
import story.tv.drama.reels.feature.transactionHistory.domain.usecase.TransactionHistoryUseCaseImpl
import story.tv.drama.reels.feature.transactionHistory.presentation.viewmodel.TransactionHistoryViewModel

// Koin definition factories; the id selects which dependency is built.
class FeatureDefinitionLambda(val id: Int) : (Scope, ParametersHolder) -> Any? {
    /**
     * Returns the built object as Any?, so the caller relies on each id producing the type its
     * definition declares; pairing an id with the wrong definition shows up only at runtime.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        // The ids are fixed positions, so renumbering a branch changes what every definition
        // created with that id returns.
        when (id) {
            0 -> {
              // Ids 0, 7, 11 and 19 each wrap a resolved HttpClient in a service; whether they
              // share one client instance depends on how HttpClient is defined.
              val result: SectionContentApiService = SectionContentApiService(scope.get(HttpClient::class, null, null));
              return result;
            }
            1 -> {
              // Resolves SectionContentApiService by class instead of building it, so the type
              // that id 0 builds must itself be registered.
              val result: SectionServiceHolder = SectionServiceHolder(scope.get(SectionContentApiService::class, null, null), scope.get(AuthRepository::class, null, null));
              return result;
            }
            2 -> {
              // Ids 2 to 6 are single-argument use cases over ContentRepository and differ only in
              // the class constructed.
              val result: GetSectionContentUseCaseImpl = GetSectionContentUseCaseImpl(scope.get(ContentRepository::class, null, null));
              return result;
            }
            3 -> {
              val result: GetSectionShowUseCaseImpl = GetSectionShowUseCaseImpl(scope.get(ContentRepository::class, null, null));
              return result;
            }
            4 -> {
              val result: FetchSuggestedPopupShowUseCaseImpl = FetchSuggestedPopupShowUseCaseImpl(scope.get(ContentRepository::class, null, null));
              return result;
            }
            5 -> {
              val result: FetchShowUseCaseImpl = FetchShowUseCaseImpl(scope.get(ContentRepository::class, null, null));
              return result;
            }
            6 -> {
              val result: ShowInfoUseCaseImpl = ShowInfoUseCaseImpl(scope.get(ContentRepository::class, null, null));
              return result;
            }
            7 -> {
              val result: MyListService = MyListService(scope.get(HttpClient::class, null, null));
              return result;
            }
            8 -> {
              // Follows the service plus AuthRepository pattern that ids 12, 16 and 22 also use.
              val result: MyListRepositoryImpl = MyListRepositoryImpl(scope.get(MyListService::class, null, null), scope.get(AuthRepository::class, null, null));
              return result;
            }
            9 -> {
              // Resolves the MyListRepository interface, not MyListRepositoryImpl, so some
              // definition must bind the interface.
              val result: MyListUseCaseImpl = MyListUseCaseImpl(scope.get(MyListRepository::class, null, null));
              return result;
            }
            10 -> {
              // Unlike the other arguments, the use case goes through
              // DefinitionFactories.getSingle, which also receives this call's parameters.
              val myListUseCase: MyListUseCase = DefinitionFactories.getSingle(scope, parameters, MyListUseCase::class.java, null, null);
              val navigationState: NavigationState = scope.get(NavigationState::class, null, null);
              val authRepository: AuthRepository = scope.get(AuthRepository::class, null, null);
              val analyticsManager: AnalyticsManager = scope.get(AnalyticsManager::class, null, null);
              val getSectionContentUseCase: GetSectionContentUseCase = scope.get(GetSectionContentUseCase::class, null, null);
              // The caller must pass a String, for example parametersOf("x") yields "x". With no
              // String among the parameters, this throws DefinitionParameterException naming the
              // String type.
              val parameterValue: String = parameters.getOrNull<String>(String::class)
                  ?: throw DefinitionParameterException("No value found for type '" + String::class.getFullName() + "'");
              // The constructor's argument order matters here, not the order of the lookups above:
              // navigationState goes fourth and parameterValue fifth.
              val result_1: MyListViewModel = MyListViewModel(myListUseCase, getSectionContentUseCase, authRepository, navigationState, parameterValue, analyticsManager);
              return result_1;
            }
            11 -> {
              val result_2: TransactionHistoryService = TransactionHistoryService(scope.get(HttpClient::class, null, null));
              return result_2;
            }
            12 -> {
              val result_3: TransactionHistoryRepositoryImpl = TransactionHistoryRepositoryImpl(scope.get(TransactionHistoryService::class, null, null), scope.get(AuthRepository::class, null, null));
              return result_3;
            }
            13 -> {
              // Takes no dependencies, and id 15 resolves it by class.
              val result_4: TransactionHistoryMapper = TransactionHistoryMapper();
              return result_4;
            }
            14 -> {
              // Resolves the TransactionHistoryRepository interface, which a definition must bind
              // to an implementation.
              val result_5: TransactionHistoryUseCaseImpl = TransactionHistoryUseCaseImpl(scope.get(TransactionHistoryRepository::class, null, null));
              return result_5;
            }
            15 -> {
              // Uses the same getSingle path as id 10, receiving this call's parameters.
              val getTransactionHistoryUseCase: GetTransactionHistoryUseCase = DefinitionFactories.getSingle(scope, parameters, GetTransactionHistoryUseCase::class.java, null, null);
              val shareHelper: ShareHelper = scope.get(ShareHelper::class, null, null);
              val transactionHistoryMapper: TransactionHistoryMapper = scope.get(TransactionHistoryMapper::class, null, null);
              val analyticsManager: AnalyticsManager = scope.get(AnalyticsManager::class, null, null);
              val subscriptionSource: SubscriptionSource = scope.get(SubscriptionSource::class, null, null);
              // subscriptionSource is passed before analyticsManager, the reverse of the lookup
              // order.
              val result_6: TransactionHistoryViewModel = TransactionHistoryViewModel(getTransactionHistoryUseCase, shareHelper, transactionHistoryMapper, subscriptionSource, analyticsManager);
              return result_6;
            }
            16 -> {
              val result_7: HomeRepositoryImpl = HomeRepositoryImpl(scope.get(HomeApiService::class, null, null), scope.get(AuthRepository::class, null, null));
              return result_7;
            }
            17 -> {
              val result_8: ProfileRepositoryImpl = ProfileRepositoryImpl(scope.get(ProfileDataSource::class, null, null));
              return result_8;
            }
            18 -> {
              // Takes its only dependency from the caller's parameters rather than the scope: the
              // first parameter must be an ActivityHolder, or Koin's elementAt throws.
              val result_9: PermissionsViewModel = PermissionsViewModel(parameters.elementAt(0, ActivityHolder::class));
              return result_9;
            }
            19 -> {
              val result_10: PaymentService = PaymentService(scope.get(HttpClient::class, null, null));
              return result_10;
            }
            20 -> {
              // Combines order creation, order status and user state lookups; id 25 builds a
              // GetOrderStatusUseCase implementation.
              val result_11: PaymentOrderManager = PaymentOrderManager(scope.get(CreateOrderUseCase::class, null, null), scope.get(GetOrderStatusUseCase::class, null, null), scope.get(FetchUserStateUseCase::class, null, null));
              return result_11;
            }
            21 -> {
              // Each payment view model gets its own scope under a freshly generated id.
              val paymentScope: Scope = scope.getKoin().createScope<PaymentViewModel>(KoinPlatformTools.generateId());
              // Only paymentScope comes from the new scope; the other sixteen arguments resolve
              // from the calling scope. Their positions must match the constructor, with
              // paymentScope sixth.
              val result_12: PaymentViewModel = PaymentViewModel(scope.get(PaymentStorage::class, null, null), scope.get(PaymentMapper::class, null, null), scope.get(PaymentGateway::class, null, null), scope.get(PaymentTracker::class, null, null), scope.get(PaymentOrderManager::class, null, null), paymentScope, scope.get(AuthRepository::class, null, null), scope.get(ConfigProvider::class, null, null), scope.get(AnalyticsManager::class, null, null), scope.get(GetSubscriptionPlansUseCase::class, null, null), scope.get(DataStoreManager::class, null, null), scope.get(ShowInfoUseCase::class, null, null), scope.get(DeepLinkViewModel::class, null, null), scope.get(GetSectionContentUseCase::class, null, null), scope.get(CheckoutHelper::class, null, null), scope.get(CheckoutStateHolder::class, null, null), scope.get(SubscriptionSource::class, null, null));
              return result_12;
            }
            22 -> {
              // Ids 23 to 26 depend on the PaymentRepository interface, so they reach this
              // implementation only through a binding to that interface.
              val result_13: PaymentRepositoryImpl = PaymentRepositoryImpl(scope.get(PaymentService::class, null, null), scope.get(AuthRepository::class, null, null));
              return result_13;
            }
            23 -> {
              val result_14: GetPaymentMethodsUseCaseImpl = GetPaymentMethodsUseCaseImpl(scope.get(PaymentRepository::class, null, null));
              return result_14;
            }
            24 -> {
              val result_15: GetSubscriptionPlansUseCaseImpl = GetSubscriptionPlansUseCaseImpl(scope.get(PaymentRepository::class, null, null));
              return result_15;
            }
            25 -> {
              val result_16: GetOrderStatusUseCaseImpl = GetOrderStatusUseCaseImpl(scope.get(PaymentRepository::class, null, null));
              return result_16;
            }
            26 -> {
              val result_17: ValidateUpiIdUseCaseImpl = ValidateUpiIdUseCaseImpl(scope.get(PaymentRepository::class, null, null));
              return result_17;
            }
            27 -> {
              // Ids 27 and 28 are both built from PaymentConfigSource. SubscriptionSource is then
              // resolved by ids 15 and 21.
              val result_18: SubscriptionSource = SubscriptionSource(scope.get(PaymentConfigSource::class, null, null));
              return result_18;
            }
            28 -> {
              val result_19: TrueCallerResultHolder = TrueCallerResultHolder(scope.get(PaymentConfigSource::class, null, null));
              return result_19;
            }
            else -> {
              // Any id outside 0 to 28, such as 29 or -1, falls through to this branch and builds
              // an OkHttp engine from a KoinModuleConfig, with no scope lookups.
              val result_20: HttpClientEngine = OkHttp.create { KoinModuleConfig(13).invoke(this) };
              return result_20;
            }
          }
    }
}

/** KoinModuleConfig's name for these definitions: ids 0–15 and 27–29 build through [FeatureDefinitionLambda]. */
class ContentDefinitionFactory(id: Int) : (Scope, ParametersHolder) -> Any? by FeatureDefinitionLambda(id)
