/*
 * Implements one Kotlin single-argument function whose behaviour is chosen by an int fixed at
 * construction. It bundles Koin module setup for several feature areas, option lambdas that add
 * bound types to a definition, Ktor OkHttp engine setup, a serial descriptor element, text
 * formatting, MyListState transforms, saved-state factories, and context and navigation lookups.
 * Every invoke call casts its argument to the type its variant expects, so the wrong kind of
 * object raises ClassCastException and nothing else checks it. Module variants pair each
 * definition with a numbered creator object from another class, which Koin calls when it first
 * needs the instance. Some variants build further instances of this class (11 builds 4, 5 and 6;
 * 13 builds 14), so those numbers must stay in step.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import billing.kratos.data.InAppBillingService;

import io.ktor.client.engine.HttpClientEngine;
import io.ktor.client.engine.okhttp.OkHttpConfig;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.modules.SerializersModule;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.DefinitionBindingKt;
import org.koin.dsl.ScopeDSL;

import story.tv.drama.reels.core.feature.content.data.network.SectionContentApiService;
import story.tv.drama.reels.core.feature.content.domain.usecase.FetchShowUseCase;
import story.tv.drama.reels.core.feature.content.domain.usecase.FetchSuggestedPopupShowUseCase;
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCase;
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionShowUseCase;
import story.tv.drama.reels.core.feature.content.domain.usecase.ShowInfoUseCase;
import story.tv.drama.reels.core.feature.datastore.DataStoreInit;
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager;
import story.tv.drama.reels.core.feature.db.AppDatabase;
import story.tv.drama.reels.core.feature.kratos.data.network.IapBillingService;
import story.tv.drama.reels.core.feature.kratos.domain.usecase.CreateOrderUseCase;
import story.tv.drama.reels.core.feature.kratos.domain.usecase.RestorePurchaseUseCase;
import story.tv.drama.reels.core.feature.kratos.domain.usecase.VerifyOrderUseCase;
import story.tv.drama.reels.core.feature.languageSelection.domain.usecase.GetLanguageListUseCase;
import story.tv.drama.reels.core.feature.languageSelection.domain.usecase.GetLanguageListUseCaseImpl;
import story.tv.drama.reels.core.feature.languageSelection.domain.usecase.SubmitLanguageSelectionUseCase;
import story.tv.drama.reels.core.feature.languageSelection.domain.usecase.SubmitLanguageSelectionUseCaseImpl;
import story.tv.drama.reels.di.ModulesKt$contentModule$lambda$0$$inlined$viewModelOf$default$1;
import story.tv.drama.reels.di.ModulesKt$languageSelectionModule$lambda$0$$inlined$singleOf$1;
import story.tv.drama.reels.di.ModulesKt$languageSelectionModule$lambda$0$$inlined$singleOf$2;
import story.tv.drama.reels.di.ModulesKt$languageSelectionModule$lambda$0$$inlined$singleOf$3;
import story.tv.drama.reels.feature.explore.data.network.ExploreService;
import story.tv.drama.reels.feature.explore.domain.repository.ExploreRepository;
import story.tv.drama.reels.feature.explore.domain.usecase.ExploreUseCase;
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel;
import story.tv.drama.reels.feature.login.domain.ITrueCallerManager;
import story.tv.drama.reels.feature.login.domain.usecase.LoginViaTrueCallerUseCase;
import story.tv.drama.reels.feature.login.domain.usecase.VerifyOtplessTokenUseCase;
import story.tv.drama.reels.feature.mylist.data.network.MyListService;
import story.tv.drama.reels.feature.mylist.domain.repository.MyListRepository;
import story.tv.drama.reels.feature.mylist.domain.usecase.MyListUseCase;
import story.tv.drama.reels.feature.mylist.presentation.viewmodel.MyListViewModel;
import story.tv.drama.reels.feature.payment.domain.IJusPayEcManager;
import story.tv.drama.reels.feature.payment.domain.usecase.GetCustomerDetailsUseCase;
import story.tv.drama.reels.feature.profile.domain.repository.ProfileRepository;
import story.tv.drama.reels.feature.profile.domain.usecase.GetSubscriptionDetailsUseCase;
import story.tv.drama.reels.feature.profile.domain.usecase.GetUserProfileUseCase;
import story.tv.drama.reels.feature.search.data.network.SearchApiService;
import story.tv.drama.reels.feature.search.domain.repo.SearchRepository;
import story.tv.drama.reels.feature.search.domain.usecase.GetSearchInitUseCase;
import story.tv.drama.reels.feature.search.domain.usecase.GetSearchQueryUseCase;
import story.tv.drama.reels.feature.search.presentation.SearchViewModel;
import story.tv.drama.reels.feature.subscriptionSettings.data.network.SubscriptionCancelService;
import story.tv.drama.reels.feature.subscriptionSettings.domain.repository.SubscriptionSettingsRepository;
import story.tv.drama.reels.feature.subscriptionSettings.domain.usecase.GetCancelSubscriptionDataUseCase;
import story.tv.drama.reels.feature.subscriptionSettings.domain.usecase.SubmitCancellationFeedbackUseCase;
import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel;
import story.tv.drama.reels.feature.transactionHistory.data.network.TransactionHistoryService;
import story.tv.drama.reels.feature.transactionHistory.domain.repository.TransactionHistoryRepository;
import story.tv.drama.reels.feature.transactionHistory.domain.usecase.GetTransactionHistoryUseCase;
import story.tv.drama.reels.feature.transactionHistory.presentation.viewmodel.TransactionHistoryViewModel;

/**
 * Has one constructor and one public entry point. Every behaviour is reached through invoke, and
 * the private registerCoreDefinitions is reached only through variant 12.
 */
public final class KoinModuleConfig implements Function1 {
   // Selects which of the bundled lambdas this instance runs.
   public final int variant;

   /**
    * Takes any int without a range check, so a bad value shows up only when invoke runs. Because
    * variant is final, one instance gives the same branch on every call.
    */
   public KoinModuleConfig(int variant) {
      this.variant = variant;
   }

   /**
    * Builds the app-wide core module. Most entries are root-scope singletons, two blocks are
    * scoped to a view-model type, and three singletons also gain an interface binding. The
    * argument must be a Koin Module, and the method returns Unit. Each singleton takes the same
    * steps: make its numbered creator, build a BeanDefinition with the root scope qualifier and no
    * name qualifier, register it, then queue it for eager creation if the module asks. Every
    * AppDefinitionFactory number from 0 to 29 is used exactly once here, so a new definition needs
    * a fresh number.
    */
   private final Object registerCoreDefinitions(Object o) {
      org.koin.core.module.Module module = (org.koin.core.module.Module) o;
      // The int picks which construction lambda AppDefinitionFactory runs when Koin first resolves
      // DataStoreManager. The numbers do not follow definition order: 7 comes first, then 11, 15,
      // 16 and so on.
      AppDefinitionFactory create = new AppDefinitionFactory(7);
      // Fetched once and reused for every root lookup below. The root scope qualifier places a
      // definition in Koin's root scope, where unscoped singletons and factories live.
      ScopeRegistry.Companion companion = ScopeRegistry.Companion;
      StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
      Kind kind = Kind.Singleton;
      // The same EmptyItems instance fills the secondary-types slot of every BeanDefinition here.
      // The option lambdas of variants 4 to 6 add types by building a new list with
      // CollectionsKt.plus, which leaves this shared object untouched.
      EmptyItems noItems = EmptyItems.INSTANCE;
      // SingleFactoryRegistrar.single hands back the SingleInstanceFactory for the definition. The
      // createdAtStart check and the KoinDefinition wrapper just below both refer to that same
      // factory object.
      SingleInstanceFactory factory = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier,
            Reflection.getOrCreateKotlinClass(DataStoreManager.class), null, create, kind, noItems, null), module);
      // Only singleton definitions take this step. When the module was declared with
      // createdAtStart, the factory is queued so Koin builds the instance at startup instead of on
      // first lookup. Factory-kind view models elsewhere skip this because they are built anew on
      // every request.
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(factory);
      }
      new KoinDefinition<>(module, factory);
      // ContentDefinitionFactory 29 belongs to a different class from the AppDefinitionFactory 29
      // used for ImageCache further down, so the two numbers do not clash. Every resolver of
      // HttpClientEngine shares the one engine built here.
      ContentDefinitionFactory create1 = new ContentDefinitionFactory(29);
      StringQualifier rootScopeQualifier1 = companion.getRootScopeQualifier();
      SingleInstanceFactory factory1 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier1,
            Reflection.getOrCreateKotlinClass(HttpClientEngine.class), null, create1, kind, noItems, null), module);
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(factory1);
      }
      new KoinDefinition<>(module, factory1);
      AppDefinitionFactory create2 = new AppDefinitionFactory(11);
      StringQualifier rootScopeQualifier2 = companion.getRootScopeQualifier();
      SingleInstanceFactory factory2 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier2,
            Reflection.getOrCreateKotlinClass(AppDatabase.class), null, create2, kind, noItems, null), module);
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(factory2);
      }
      new KoinDefinition<>(module, factory2);
      AppDefinitionFactory create3 = new AppDefinitionFactory(15);
      StringQualifier rootScopeQualifier3 = companion.getRootScopeQualifier();
      SingleInstanceFactory factory3 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier3,
            Reflection.getOrCreateKotlinClass(ConfigStore.class), null, create3, kind, noItems, null), module);
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(factory3);
      }
      new KoinDefinition<>(module, factory3);
      AppDefinitionFactory create4 = new AppDefinitionFactory(16);
      StringQualifier rootScopeQualifier4 = companion.getRootScopeQualifier();
      SingleInstanceFactory factory4 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier4,
            Reflection.getOrCreateKotlinClass(ImageLoader.class), null, create4, kind, noItems, null), module);
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(factory4);
      }
      new KoinDefinition<>(module, factory4);
      AppDefinitionFactory create5 = new AppDefinitionFactory(17);
      StringQualifier rootScopeQualifier5 = companion.getRootScopeQualifier();
      SingleInstanceFactory factory5 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier5,
            Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, create5, kind, noItems, null), module);
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(factory5);
      }
      new KoinDefinition<>(module, factory5);
      AppDefinitionFactory create6 = new AppDefinitionFactory(19);
      StringQualifier rootScopeQualifier6 = companion.getRootScopeQualifier();
      SingleInstanceFactory factory6 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier6,
            Reflection.getOrCreateKotlinClass(ThemeManager.class), null, create6, kind, noItems, null), module);
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(factory6);
      }
      new KoinDefinition<>(module, factory6);
      AppDefinitionFactory create7 = new AppDefinitionFactory(20);
      StringQualifier rootScopeQualifier7 = companion.getRootScopeQualifier();
      SingleInstanceFactory factory7 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier7,
            Reflection.getOrCreateKotlinClass(PlaybackConfig.class), null, create7, kind, noItems, null), module);
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(factory7);
      }
      new KoinDefinition<>(module, factory7);
      AppDefinitionFactory create8 = new AppDefinitionFactory(21);
      StringQualifier rootScopeQualifier8 = companion.getRootScopeQualifier();
      SingleInstanceFactory factory8 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier8,
            Reflection.getOrCreateKotlinClass(CacheManager.class), null, create8, kind, noItems, null), module);
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(factory8);
      }
      new KoinDefinition<>(module, factory8);
      AppDefinitionFactory create9 = new AppDefinitionFactory(22);
      StringQualifier rootScopeQualifier9 = companion.getRootScopeQualifier();
      SingleInstanceFactory factory9 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier9,
            Reflection.getOrCreateKotlinClass(DataStoreInit.class), null, create9, kind, noItems, null), module);
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(factory9);
      }
      new KoinDefinition<>(module, factory9);
      AppDefinitionFactory create10 = new AppDefinitionFactory(18);
      StringQualifier rootScopeQualifier10 = companion.getRootScopeQualifier();
      // Koin keys this definition by the erased DataStore class, so the element type of the store
      // plays no part in matching it.
      SingleInstanceFactory factory10 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier10,
            Reflection.getOrCreateKotlinClass(DataStore.class), null, create10, kind, noItems, null), module);
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(factory10);
      }
      new KoinDefinition<>(module, factory10);
      AppDefinitionFactory create11 = new AppDefinitionFactory(23);
      StringQualifier rootScopeQualifier11 = companion.getRootScopeQualifier();
      SingleInstanceFactory factory11 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier11,
            Reflection.getOrCreateKotlinClass(SessionManager.class), null, create11, kind, noItems, null), module);
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(factory11);
      }
      new KoinDefinition<>(module, factory11);
      // Definitions in this block live in the scope named after ExploreViewModel's type. They are
      // visible only from a scope opened with that qualifier, and each such scope gets its own
      // instance.
      TypeQualifier qualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(ExploreViewModel.class));
      // ScopeDSL is tied to the same module that was passed in, so definitions made through
      // dsl.getModule() land in that module.
      ScopeDSL dsl = new ScopeDSL(qualifier, module);
      AppDefinitionFactory create12 = new AppDefinitionFactory(24);
      Qualifier scopeQualifier = dsl.getScopeQualifier();
      // Scoped kind means one instance per open scope, dropped when that scope closes. This kind
      // value is reused for all three scoped definitions below.
      Kind kind1 = Kind.Scoped;
      BeanDefinition definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(SubtitleSource.class),
            null, create12, kind1, noItems, null);
      // Scoped definitions bypass SingleFactoryRegistrar and the createdAtStart step. The factory
      // is built directly and then indexed by its primary type in the module, so lookups made
      // inside the scope can find it.
      ScopedInstanceFactory factory12 = new ScopedInstanceFactory<>(definition, true);
      dsl.getModule().indexPrimaryType(factory12);
      new KoinDefinition<>(dsl.getModule(), factory12);
      // The scope qualifier is recorded on the module only after its definitions are indexed. This
      // adds the scope to the module's list of declared scopes.
      module.getScopes().add(qualifier);
      // The FeedViewModel scope holds two definitions, FeedSource and SubtitleSource. It shares no
      // instances with the ExploreViewModel scope.
      TypeQualifier qualifier1 = new TypeQualifier(Reflection.getOrCreateKotlinClass(FeedViewModel.class));
      ScopeDSL dsl1 = new ScopeDSL(qualifier1, module);
      AppDefinitionFactory create13 = new AppDefinitionFactory(25);
      Qualifier scopeQualifier1 = dsl1.getScopeQualifier();
      BeanDefinition definition1 = new BeanDefinition<>(scopeQualifier1, Reflection.getOrCreateKotlinClass(FeedSource.class),
            null, create13, kind1, noItems, null);
      ScopedInstanceFactory factory13 = new ScopedInstanceFactory<>(definition1, true);
      dsl1.getModule().indexPrimaryType(factory13);
      new KoinDefinition<>(dsl1.getModule(), factory13);
      AppDefinitionFactory create14 = new AppDefinitionFactory(26);
      Qualifier scopeQualifier2 = dsl1.getScopeQualifier();
      // SubtitleSource is defined a second time here, with creator 26 instead of 24. The two do
      // not collide because each sits under a different scope qualifier, so the instance a caller
      // gets depends on the scope it resolves from.
      BeanDefinition definition2 = new BeanDefinition<>(scopeQualifier2, Reflection.getOrCreateKotlinClass(SubtitleSource.class),
            null, create14, kind1, noItems, null);
      ScopedInstanceFactory factory14 = new ScopedInstanceFactory<>(definition2, true);
      dsl1.getModule().indexPrimaryType(factory14);
      new KoinDefinition<>(dsl1.getModule(), factory14);
      module.getScopes().add(qualifier1);
      AppDefinitionFactory create15 = new AppDefinitionFactory(27);
      StringQualifier rootScopeQualifier12 = companion.getRootScopeQualifier();
      // PlaybackController and ConnectivityObserver take AppDefinitionFactory 27 and 28, resuming
      // the numbering after the scoped definitions used 24, 25 and 26.
      SingleInstanceFactory factory15 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier12,
            Reflection.getOrCreateKotlinClass(PlaybackController.class), null, create15, kind, noItems, null), module);
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(factory15);
      }
      new KoinDefinition<>(module, factory15);
      AppDefinitionFactory create16 = new AppDefinitionFactory(28);
      StringQualifier rootScopeQualifier13 = companion.getRootScopeQualifier();
      SingleInstanceFactory factory16 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier13,
            Reflection.getOrCreateKotlinClass(ConnectivityObserver.class), null, create16, kind, noItems, null), module);
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(factory16);
      }
      new KoinDefinition<>(module, factory16);
      // ImageCache uses AppDefinitionFactory 29, which is distinct from the
      // ContentDefinitionFactory 29 that built the HTTP engine.
      AppDefinitionFactory create17 = new AppDefinitionFactory(29);
      StringQualifier rootScopeQualifier14 = companion.getRootScopeQualifier();
      SingleInstanceFactory factory17 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier14,
            Reflection.getOrCreateKotlinClass(ImageCache.class), null, create17, kind, noItems, null), module);
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(factory17);
      }
      new KoinDefinition<>(module, factory17);
      // AppRouter and the result holder below come from ContentDefinitionFactory 27 and 28.
      // Numbers 0 to 15 of that class are taken by variants 9, 3 and 1 of invoke (0 to 6, 7 to 10
      // and 11 to 15).
      ContentDefinitionFactory create18 = new ContentDefinitionFactory(27);
      StringQualifier rootScopeQualifier15 = companion.getRootScopeQualifier();
      SingleInstanceFactory factory18 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier15,
            Reflection.getOrCreateKotlinClass(AppRouter.class), null, create18, kind, noItems, null), module);
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(factory18);
      }
      new KoinDefinition<>(module, factory18);
      ContentDefinitionFactory create19 = new ContentDefinitionFactory(28);
      StringQualifier rootScopeQualifier16 = companion.getRootScopeQualifier();
      SingleInstanceFactory factory19 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier16,
            Reflection.getOrCreateKotlinClass(TrueCallerResultHolder.class), null, create19, kind, noItems, null), module);
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(factory19);
      }
      // bind adds ITrueCallerManager as a secondary type. A lookup of that interface then returns
      // this same singleton rather than building a separate object.
      DefinitionBindingKt.bind(new KoinDefinition(module, factory19),
            Reflection.getOrCreateKotlinClass(ITrueCallerManager.class));
      // AppDefinitionFactory numbering wraps to 0 here. The remaining root singletons use 0 to 6,
      // then 8, 9, 10, 12, 13 and 14. Numbers 7 and 11 are skipped because DataStoreManager and
      // AppDatabase already use them.
      AppDefinitionFactory create20 = new AppDefinitionFactory(0);
      StringQualifier rootScopeQualifier17 = companion.getRootScopeQualifier();
      SingleInstanceFactory factory20 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier17,
            Reflection.getOrCreateKotlinClass(TrueCallerSdk.class), null, create20, kind, noItems, null), module);
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(factory20);
      }
      // The SDK singleton is also reachable through TrueCallerSdkApi, so callers that ask for
      // either type share one instance.
      DefinitionBindingKt.bind(new KoinDefinition(module, factory20), Reflection.getOrCreateKotlinClass(TrueCallerSdkApi.class));
      AppDefinitionFactory create21 = new AppDefinitionFactory(1);
      StringQualifier rootScopeQualifier18 = companion.getRootScopeQualifier();
      SingleInstanceFactory factory21 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier18,
            Reflection.getOrCreateKotlinClass(InAppBillingService.class), null, create21, kind, noItems, null),
            module);
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(factory21);
      }
      new KoinDefinition<>(module, factory21);
      AppDefinitionFactory create22 = new AppDefinitionFactory(2);
      StringQualifier rootScopeQualifier19 = companion.getRootScopeQualifier();
      SingleInstanceFactory factory22 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier19,
            Reflection.getOrCreateKotlinClass(GetCustomerDetailsUseCase.class), null, create22, kind, noItems,
            null), module);
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(factory22);
      }
      new KoinDefinition<>(module, factory22);
      AppDefinitionFactory create23 = new AppDefinitionFactory(3);
      StringQualifier rootScopeQualifier20 = companion.getRootScopeQualifier();
      SingleInstanceFactory factory23 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier20,
            Reflection.getOrCreateKotlinClass(JusPayEcManager.class), null, create23, kind, noItems, null), module);
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(factory23);
      }
      // Binding JusPayEcManager to IJusPayEcManager lets code depend on the interface while Koin
      // still builds the concrete class from AppDefinitionFactory 3.
      DefinitionBindingKt.bind(new KoinDefinition(module, factory23),
            Reflection.getOrCreateKotlinClass(IJusPayEcManager.class));
      AppDefinitionFactory create24 = new AppDefinitionFactory(4);
      StringQualifier rootScopeQualifier21 = companion.getRootScopeQualifier();
      SingleInstanceFactory factory24 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier21,
            Reflection.getOrCreateKotlinClass(PlayerController.class), null, create24, kind, noItems, null), module);
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(factory24);
      }
      new KoinDefinition<>(module, factory24);
      AppDefinitionFactory create25 = new AppDefinitionFactory(5);
      StringQualifier rootScopeQualifier22 = companion.getRootScopeQualifier();
      SingleInstanceFactory factory25 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier22,
            Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, create25, kind, noItems, null), module);
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(factory25);
      }
      new KoinDefinition<>(module, factory25);
      AppDefinitionFactory create26 = new AppDefinitionFactory(6);
      StringQualifier rootScopeQualifier23 = companion.getRootScopeQualifier();
      SingleInstanceFactory factory26 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier23,
            Reflection.getOrCreateKotlinClass(ShareHelper.class), null, create26, kind, noItems, null), module);
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(factory26);
      }
      new KoinDefinition<>(module, factory26);
      AppDefinitionFactory create27 = new AppDefinitionFactory(8);
      StringQualifier rootScopeQualifier24 = companion.getRootScopeQualifier();
      SingleInstanceFactory factory27 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier24,
            Reflection.getOrCreateKotlinClass(DeepLinkHandler2.class), null, create27, kind, noItems, null), module);
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(factory27);
      }
      new KoinDefinition<>(module, factory27);
      AppDefinitionFactory create28 = new AppDefinitionFactory(9);
      StringQualifier rootScopeQualifier25 = companion.getRootScopeQualifier();
      SingleInstanceFactory factory28 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier25,
            Reflection.getOrCreateKotlinClass(AdManager.class), null, create28, kind, noItems, null), module);
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(factory28);
      }
      new KoinDefinition<>(module, factory28);
      AppDefinitionFactory create29 = new AppDefinitionFactory(10);
      StringQualifier rootScopeQualifier26 = companion.getRootScopeQualifier();
      SingleInstanceFactory factory29 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier26,
            Reflection.getOrCreateKotlinClass(Logger.class), null, create29, kind, noItems, null), module);
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(factory29);
      }
      new KoinDefinition<>(module, factory29);
      AppDefinitionFactory create30 = new AppDefinitionFactory(12);
      StringQualifier rootScopeQualifier27 = companion.getRootScopeQualifier();
      SingleInstanceFactory factory30 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier27,
            Reflection.getOrCreateKotlinClass(LocaleProvider.class), null, create30, kind, noItems, null), module);
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(factory30);
      }
      new KoinDefinition<>(module, factory30);
      AppDefinitionFactory create31 = new AppDefinitionFactory(13);
      StringQualifier rootScopeQualifier28 = companion.getRootScopeQualifier();
      SingleInstanceFactory factory31 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier28,
            Reflection.getOrCreateKotlinClass(AnalyticsEvents.class), null, create31, kind, noItems, null), module);
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(factory31);
      }
      new KoinDefinition<>(module, factory31);
      AppDefinitionFactory create32 = new AppDefinitionFactory(14);
      StringQualifier rootScopeQualifier29 = companion.getRootScopeQualifier();
      SingleInstanceFactory factory32 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier29,
            Reflection.getOrCreateKotlinClass(ApiErrorMapper.class), null, create32, kind, noItems, null), module);
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(factory32);
      }
      new KoinDefinition<>(module, factory32);
      // Unit only signals completion to the Kotlin caller. The registrations live in the module,
      // not in the return value.
      return Unit.INSTANCE;
   }

   /**
    * Dispatches on variant, and the expected argument type differs by branch: Koin Module,
    * BeanDefinition, OkHttpConfig, OkHttpClient.Builder, ClassSerialDescriptorBuilder, Long,
    * Map.Entry, MyListState, CreationExtras, Context or NavDestination. Module, option, engine and
    * descriptor branches return Unit. The others return a built string or object, a transformed
    * state, or null when a lookup finds nothing.
    */
   @Override
   public final Object invoke(Object o) {
      // Read once into a local. No case falls through, because each branch ends in a return.
      int selected = variant;
      // This null is the no-match result shared by variants 27, 28 and the default branch, so
      // callers of those variants must handle null.
      Object missing = null;
      switch (selected) {
         // Subscription-settings module. SettingsDefinitionFactory 21 to 26 build six root
         // singletons, and number 27 builds the view model as a factory. No definition here
         // carries a name qualifier.
         case 0:
            {
               org.koin.core.module.Module module = (org.koin.core.module.Module) o;
               SettingsDefinitionFactory create = new SettingsDefinitionFactory(21);
               ScopeRegistry.Companion companion = ScopeRegistry.Companion;
               StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
               Kind kind = Kind.Singleton;
               EmptyItems noItems = EmptyItems.INSTANCE;
               SingleInstanceFactory factory = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier,
                     Reflection.getOrCreateKotlinClass(SubscriptionCancelService.class), null, create, kind, noItems,
                     null), module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory);
               }
               new KoinDefinition<>(module, factory);
               SettingsDefinitionFactory create1 = new SettingsDefinitionFactory(22);
               StringQualifier rootScopeQualifier1 = companion.getRootScopeQualifier();
               SingleInstanceFactory factory1 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier1,
                     Reflection.getOrCreateKotlinClass(SubscriptionSettingsRepository.class), null, create1, kind,
                     noItems, null), module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory1);
               }
               new KoinDefinition<>(module, factory1);
               SettingsDefinitionFactory create2 = new SettingsDefinitionFactory(23);
               StringQualifier rootScopeQualifier2 = companion.getRootScopeQualifier();
               SingleInstanceFactory factory2 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier2,
                     Reflection.getOrCreateKotlinClass(GetUserProfileUseCase.class), null, create2, kind, noItems,
                     null), module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory2);
               }
               new KoinDefinition<>(module, factory2);
               SettingsDefinitionFactory create3 = new SettingsDefinitionFactory(24);
               StringQualifier rootScopeQualifier3 = companion.getRootScopeQualifier();
               SingleInstanceFactory factory3 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier3,
                     Reflection.getOrCreateKotlinClass(GetSubscriptionDetailsUseCase.class), null, create3, kind, noItems,
                     null), module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory3);
               }
               new KoinDefinition<>(module, factory3);
               SettingsDefinitionFactory create4 = new SettingsDefinitionFactory(25);
               StringQualifier rootScopeQualifier4 = companion.getRootScopeQualifier();
               SingleInstanceFactory factory4 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier4,
                     Reflection.getOrCreateKotlinClass(GetCancelSubscriptionDataUseCase.class), null, create4, kind,
                     noItems, null), module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory4);
               }
               new KoinDefinition<>(module, factory4);
               SettingsDefinitionFactory create5 = new SettingsDefinitionFactory(26);
               StringQualifier rootScopeQualifier5 = companion.getRootScopeQualifier();
               SingleInstanceFactory factory5 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier5,
                     Reflection.getOrCreateKotlinClass(SubmitCancellationFeedbackUseCase.class), null, create5, kind,
                     noItems, null), module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory5);
               }
               new KoinDefinition<>(module, factory5);
               SettingsDefinitionFactory create6 = new SettingsDefinitionFactory(27);
               StringQualifier rootScopeQualifier6 = companion.getRootScopeQualifier();
               // Factory kind means Koin calls the creator on every request. Each caller therefore
               // gets a fresh SubscriptionSettingsViewModel, while the six singletons above are
               // shared.
               Kind kind1 = Kind.Factory;
               FactoryInstanceFactory factory6 = SingleFactoryRegistrar.factory(new BeanDefinition<>(rootScopeQualifier6,
                     Reflection.getOrCreateKotlinClass(SubscriptionSettingsViewModel.class), null, create6, kind1,
                     noItems, null), module);
               new KoinDefinition<>(module, factory6);
               return Unit.INSTANCE;
            }
         // Transaction-history module. ContentDefinitionFactory 11 to 14 build the service,
         // repository, data source and use case as singletons, and number 15 builds the view model
         // as a factory.
         case 1:
            {
               org.koin.core.module.Module module = (org.koin.core.module.Module) o;
               ContentDefinitionFactory create = new ContentDefinitionFactory(11);
               ScopeRegistry.Companion companion = ScopeRegistry.Companion;
               StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
               Kind kind = Kind.Singleton;
               EmptyItems noItems = EmptyItems.INSTANCE;
               SingleInstanceFactory factory = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier,
                     Reflection.getOrCreateKotlinClass(TransactionHistoryService.class), null, create, kind, noItems,
                     null), module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory);
               }
               new KoinDefinition<>(module, factory);
               ContentDefinitionFactory create1 = new ContentDefinitionFactory(12);
               StringQualifier rootScopeQualifier1 = companion.getRootScopeQualifier();
               SingleInstanceFactory factory1 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier1,
                     Reflection.getOrCreateKotlinClass(TransactionHistoryRepository.class), null, create1, kind, noItems,
                     null), module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory1);
               }
               new KoinDefinition<>(module, factory1);
               ContentDefinitionFactory create2 = new ContentDefinitionFactory(13);
               StringQualifier rootScopeQualifier2 = companion.getRootScopeQualifier();
               SingleInstanceFactory factory2 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier2,
                     Reflection.getOrCreateKotlinClass(TransactionHistoryDataSource.class), null, create2, kind, noItems,
                     null), module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory2);
               }
               new KoinDefinition<>(module, factory2);
               ContentDefinitionFactory create3 = new ContentDefinitionFactory(14);
               StringQualifier rootScopeQualifier3 = companion.getRootScopeQualifier();
               SingleInstanceFactory factory3 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier3,
                     Reflection.getOrCreateKotlinClass(GetTransactionHistoryUseCase.class), null, create3, kind, noItems,
                     null), module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory3);
               }
               new KoinDefinition<>(module, factory3);
               ContentDefinitionFactory create4 = new ContentDefinitionFactory(15);
               StringQualifier rootScopeQualifier4 = companion.getRootScopeQualifier();
               Kind kind1 = Kind.Factory;
               FactoryInstanceFactory factory4 = SingleFactoryRegistrar.factory(new BeanDefinition<>(rootScopeQualifier4,
                     Reflection.getOrCreateKotlinClass(TransactionHistoryViewModel.class), null, create4, kind1, noItems,
                     null), module);
               new KoinDefinition<>(module, factory4);
               return Unit.INSTANCE;
            }
         // Billing module. AccountDefinitionFactory 14 to 18 build five singletons, and no
         // view-model factory is registered here, so every definition in this module is a shared
         // instance.
         case 2:
            {
               org.koin.core.module.Module module = (org.koin.core.module.Module) o;
               AccountDefinitionFactory create = new AccountDefinitionFactory(14);
               ScopeRegistry.Companion companion = ScopeRegistry.Companion;
               StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
               Kind kind = Kind.Singleton;
               EmptyItems noItems = EmptyItems.INSTANCE;
               SingleInstanceFactory factory = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier,
                     Reflection.getOrCreateKotlinClass(IapBillingService.class), null, create, kind, noItems,
                     null), module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory);
               }
               new KoinDefinition<>(module, factory);
               AccountDefinitionFactory create1 = new AccountDefinitionFactory(15);
               StringQualifier rootScopeQualifier1 = companion.getRootScopeQualifier();
               SingleInstanceFactory factory1 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier1,
                     Reflection.getOrCreateKotlinClass(IapBillingRepository.class), null, create1, kind, noItems,
                     null), module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory1);
               }
               new KoinDefinition<>(module, factory1);
               AccountDefinitionFactory create2 = new AccountDefinitionFactory(16);
               StringQualifier rootScopeQualifier2 = companion.getRootScopeQualifier();
               SingleInstanceFactory factory2 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier2,
                     Reflection.getOrCreateKotlinClass(CreateOrderUseCase.class), null, create2, kind, noItems,
                     null), module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory2);
               }
               new KoinDefinition<>(module, factory2);
               AccountDefinitionFactory create3 = new AccountDefinitionFactory(17);
               StringQualifier rootScopeQualifier3 = companion.getRootScopeQualifier();
               SingleInstanceFactory factory3 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier3,
                     Reflection.getOrCreateKotlinClass(VerifyOrderUseCase.class), null, create3, kind, noItems,
                     null), module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory3);
               }
               new KoinDefinition<>(module, factory3);
               AccountDefinitionFactory create4 = new AccountDefinitionFactory(18);
               StringQualifier rootScopeQualifier4 = companion.getRootScopeQualifier();
               SingleInstanceFactory factory4 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier4,
                     Reflection.getOrCreateKotlinClass(RestorePurchaseUseCase.class), null, create4, kind, noItems,
                     null), module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory4);
               }
               new KoinDefinition<>(module, factory4);
               return Unit.INSTANCE;
            }
         // My-list module. ContentDefinitionFactory 7 to 9 build three singletons, and number 10
         // builds MyListViewModel as a factory.
         case 3:
            {
               org.koin.core.module.Module module = (org.koin.core.module.Module) o;
               ContentDefinitionFactory create = new ContentDefinitionFactory(7);
               ScopeRegistry.Companion companion = ScopeRegistry.Companion;
               StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
               Kind kind = Kind.Singleton;
               EmptyItems noItems = EmptyItems.INSTANCE;
               SingleInstanceFactory factory = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier,
                     Reflection.getOrCreateKotlinClass(MyListService.class), null, create, kind, noItems, null),
                     module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory);
               }
               new KoinDefinition<>(module, factory);
               ContentDefinitionFactory create1 = new ContentDefinitionFactory(8);
               StringQualifier rootScopeQualifier1 = companion.getRootScopeQualifier();
               SingleInstanceFactory factory1 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier1,
                     Reflection.getOrCreateKotlinClass(MyListRepository.class), null, create1, kind, noItems,
                     null), module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory1);
               }
               new KoinDefinition<>(module, factory1);
               ContentDefinitionFactory create2 = new ContentDefinitionFactory(9);
               StringQualifier rootScopeQualifier2 = companion.getRootScopeQualifier();
               SingleInstanceFactory factory2 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier2,
                     Reflection.getOrCreateKotlinClass(MyListUseCase.class), null, create2, kind, noItems, null),
                     module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory2);
               }
               new KoinDefinition<>(module, factory2);
               ContentDefinitionFactory create3 = new ContentDefinitionFactory(10);
               StringQualifier rootScopeQualifier3 = companion.getRootScopeQualifier();
               Kind kind1 = Kind.Factory;
               FactoryInstanceFactory factory3 = SingleFactoryRegistrar.factory(new BeanDefinition<>(rootScopeQualifier3,
                     Reflection.getOrCreateKotlinClass(MyListViewModel.class), null, create3, kind1, noItems,
                     null), module);
               new KoinDefinition<>(module, factory3);
               return Unit.INSTANCE;
            }
         // Option lambda that variant 11 runs on one definition. It appends LanguageRepository to
         // the definition's secondary types, so the implementation registered there also answers
         // lookups of that interface.
         case 4:
            {
               BeanDefinition definition = (BeanDefinition) o;
               List secondaryTypes = definition.getSecondaryTypes();
               // CollectionsKt.plus returns a new list with the type added at the end, and the
               // setter replaces the old list. plus does not remove duplicates, so running this
               // twice on one definition would list the type twice.
               definition.setSecondaryTypes(CollectionsKt.plus(secondaryTypes, Reflection.getOrCreateKotlinClass(LanguageRepository.class)));
               return Unit.INSTANCE;
            }
         // Same pattern as variant 4, adding GetLanguageListUseCase. Variant 11 applies it to the
         // GetLanguageListUseCaseImpl definition.
         case 5:
            {
               BeanDefinition definition = (BeanDefinition) o;
               List secondaryTypes = definition.getSecondaryTypes();
               definition.setSecondaryTypes(CollectionsKt.plus(secondaryTypes, Reflection.getOrCreateKotlinClass(GetLanguageListUseCase.class)));
               return Unit.INSTANCE;
            }
         // Same pattern, adding SubmitLanguageSelectionUseCase. Variant 11 applies it to the
         // SubmitLanguageSelectionUseCaseImpl definition.
         case 6:
            {
               BeanDefinition definition = (BeanDefinition) o;
               List secondaryTypes = definition.getSecondaryTypes();
               definition.setSecondaryTypes(CollectionsKt.plus(secondaryTypes, Reflection.getOrCreateKotlinClass(SubmitLanguageSelectionUseCase.class)));
               return Unit.INSTANCE;
            }
         // Explore module. SettingsDefinitionFactory 15 to 19 build a named SerializersModule, the
         // service, repository, data source and use case as singletons. Number 20 builds
         // ExploreViewModel as a factory.
         case 7:
            {
               org.koin.core.module.Module module = (org.koin.core.module.Module) o;
               // Only this definition carries a name qualifier. Resolving it requires
               // named("explore"), and a plain unqualified SerializersModule lookup does not match
               // it.
               StringQualifier qualifier = QualifierKt.named("explore");
               SettingsDefinitionFactory create = new SettingsDefinitionFactory(15);
               ScopeRegistry.Companion companion = ScopeRegistry.Companion;
               StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
               Kind kind = Kind.Singleton;
               EmptyItems noItems = EmptyItems.INSTANCE;
               SingleInstanceFactory factory = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier,
                     Reflection.getOrCreateKotlinClass(SerializersModule.class), qualifier, create, kind, noItems,
                     null), module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory);
               }
               new KoinDefinition<>(module, factory);
               SettingsDefinitionFactory create1 = new SettingsDefinitionFactory(16);
               StringQualifier rootScopeQualifier1 = companion.getRootScopeQualifier();
               SingleInstanceFactory factory1 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier1,
                     Reflection.getOrCreateKotlinClass(ExploreService.class), null, create1, kind, noItems,
                     null), module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory1);
               }
               new KoinDefinition<>(module, factory1);
               SettingsDefinitionFactory create2 = new SettingsDefinitionFactory(17);
               StringQualifier rootScopeQualifier2 = companion.getRootScopeQualifier();
               SingleInstanceFactory factory2 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier2,
                     Reflection.getOrCreateKotlinClass(ExploreRepository.class), null, create2, kind, noItems,
                     null), module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory2);
               }
               new KoinDefinition<>(module, factory2);
               SettingsDefinitionFactory create3 = new SettingsDefinitionFactory(18);
               StringQualifier rootScopeQualifier3 = companion.getRootScopeQualifier();
               SingleInstanceFactory factory3 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier3,
                     Reflection.getOrCreateKotlinClass(ExploreDataSource.class), null, create3, kind, noItems,
                     null), module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory3);
               }
               new KoinDefinition<>(module, factory3);
               SettingsDefinitionFactory create4 = new SettingsDefinitionFactory(19);
               StringQualifier rootScopeQualifier4 = companion.getRootScopeQualifier();
               SingleInstanceFactory factory4 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier4,
                     Reflection.getOrCreateKotlinClass(ExploreUseCase.class), null, create4, kind, noItems,
                     null), module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory4);
               }
               new KoinDefinition<>(module, factory4);
               SettingsDefinitionFactory create5 = new SettingsDefinitionFactory(20);
               StringQualifier rootScopeQualifier5 = companion.getRootScopeQualifier();
               Kind kind1 = Kind.Factory;
               FactoryInstanceFactory factory5 = SingleFactoryRegistrar.factory(new BeanDefinition<>(rootScopeQualifier5,
                     Reflection.getOrCreateKotlinClass(ExploreViewModel.class), null, create5, kind1, noItems,
                     null), module);
               new KoinDefinition<>(module, factory5);
               return Unit.INSTANCE;
            }
         // Search module. AccountDefinitionFactory 6 to 9 build the API service, repository and
         // two use cases as singletons, and number 10 builds SearchViewModel as a factory.
         case 8:
            {
               org.koin.core.module.Module module = (org.koin.core.module.Module) o;
               AccountDefinitionFactory create = new AccountDefinitionFactory(6);
               ScopeRegistry.Companion companion = ScopeRegistry.Companion;
               StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
               Kind kind = Kind.Singleton;
               EmptyItems noItems = EmptyItems.INSTANCE;
               SingleInstanceFactory factory = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier,
                     Reflection.getOrCreateKotlinClass(SearchApiService.class), null, create, kind, noItems,
                     null), module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory);
               }
               new KoinDefinition<>(module, factory);
               AccountDefinitionFactory create1 = new AccountDefinitionFactory(7);
               StringQualifier rootScopeQualifier1 = companion.getRootScopeQualifier();
               SingleInstanceFactory factory1 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier1,
                     Reflection.getOrCreateKotlinClass(SearchRepository.class), null, create1, kind, noItems,
                     null), module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory1);
               }
               new KoinDefinition<>(module, factory1);
               AccountDefinitionFactory create2 = new AccountDefinitionFactory(8);
               StringQualifier rootScopeQualifier2 = companion.getRootScopeQualifier();
               SingleInstanceFactory factory2 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier2,
                     Reflection.getOrCreateKotlinClass(GetSearchInitUseCase.class), null, create2, kind, noItems,
                     null), module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory2);
               }
               new KoinDefinition<>(module, factory2);
               AccountDefinitionFactory create3 = new AccountDefinitionFactory(9);
               StringQualifier rootScopeQualifier3 = companion.getRootScopeQualifier();
               SingleInstanceFactory factory3 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier3,
                     Reflection.getOrCreateKotlinClass(GetSearchQueryUseCase.class), null, create3, kind, noItems,
                     null), module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory3);
               }
               new KoinDefinition<>(module, factory3);
               AccountDefinitionFactory create4 = new AccountDefinitionFactory(10);
               StringQualifier rootScopeQualifier4 = companion.getRootScopeQualifier();
               Kind kind1 = Kind.Factory;
               FactoryInstanceFactory factory4 = SingleFactoryRegistrar.factory(new BeanDefinition<>(rootScopeQualifier4,
                     Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, create4, kind1, noItems,
                     null), module);
               new KoinDefinition<>(module, factory4);
               return Unit.INSTANCE;
            }
         // Content module. ContentDefinitionFactory 0 to 6 build seven singletons: the section API
         // service, repository and five use cases. The view-model factory then takes its creator
         // from a separate class instead of a numbered factory.
         case 9:
            {
               org.koin.core.module.Module module = (org.koin.core.module.Module) o;
               ContentDefinitionFactory create = new ContentDefinitionFactory(0);
               ScopeRegistry.Companion companion = ScopeRegistry.Companion;
               StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
               Kind kind = Kind.Singleton;
               EmptyItems noItems = EmptyItems.INSTANCE;
               SingleInstanceFactory factory = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier,
                     Reflection.getOrCreateKotlinClass(SectionContentApiService.class), null, create, kind, noItems,
                     null), module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory);
               }
               new KoinDefinition<>(module, factory);
               ContentDefinitionFactory create1 = new ContentDefinitionFactory(1);
               StringQualifier rootScopeQualifier1 = companion.getRootScopeQualifier();
               SingleInstanceFactory factory1 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier1,
                     Reflection.getOrCreateKotlinClass(SectionContentRepository.class), null, create1, kind, noItems,
                     null), module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory1);
               }
               new KoinDefinition<>(module, factory1);
               ContentDefinitionFactory create2 = new ContentDefinitionFactory(2);
               StringQualifier rootScopeQualifier2 = companion.getRootScopeQualifier();
               SingleInstanceFactory factory2 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier2,
                     Reflection.getOrCreateKotlinClass(GetSectionContentUseCase.class), null, create2, kind, noItems,
                     null), module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory2);
               }
               new KoinDefinition<>(module, factory2);
               ContentDefinitionFactory create3 = new ContentDefinitionFactory(3);
               StringQualifier rootScopeQualifier3 = companion.getRootScopeQualifier();
               SingleInstanceFactory factory3 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier3,
                     Reflection.getOrCreateKotlinClass(GetSectionShowUseCase.class), null, create3, kind, noItems,
                     null), module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory3);
               }
               new KoinDefinition<>(module, factory3);
               ContentDefinitionFactory create4 = new ContentDefinitionFactory(4);
               StringQualifier rootScopeQualifier4 = companion.getRootScopeQualifier();
               SingleInstanceFactory factory4 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier4,
                     Reflection.getOrCreateKotlinClass(FetchSuggestedPopupShowUseCase.class), null, create4, kind,
                     noItems, null), module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory4);
               }
               new KoinDefinition<>(module, factory4);
               ContentDefinitionFactory create5 = new ContentDefinitionFactory(5);
               StringQualifier rootScopeQualifier5 = companion.getRootScopeQualifier();
               SingleInstanceFactory factory5 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier5,
                     Reflection.getOrCreateKotlinClass(FetchShowUseCase.class), null, create5, kind, noItems,
                     null), module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory5);
               }
               new KoinDefinition<>(module, factory5);
               ContentDefinitionFactory create6 = new ContentDefinitionFactory(6);
               StringQualifier rootScopeQualifier6 = companion.getRootScopeQualifier();
               SingleInstanceFactory factory6 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier6,
                     Reflection.getOrCreateKotlinClass(ShowInfoUseCase.class), null, create6, kind, noItems,
                     null), module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory6);
               }
               new KoinDefinition<>(module, factory6);
               // The creator object is built once and stored in the definition. Because the
               // definition kind below is Factory, Koin calls it on each resolution.
               ModulesKt$contentModule$lambda$0$$inlined$viewModelOf$default$1 viewModelCreator = new ModulesKt$contentModule$lambda$0$$inlined$viewModelOf$default$1();
               StringQualifier rootScopeQualifier7 = companion.getRootScopeQualifier();
               Kind kind1 = Kind.Factory;
               FactoryInstanceFactory factory7 = SingleFactoryRegistrar.factory(new BeanDefinition<>(rootScopeQualifier7,
                     Reflection.getOrCreateKotlinClass(SectionContentViewModel.class), null, viewModelCreator, kind1,
                     noItems, null), module);
               // Unlike variant 11, no option lambda is passed to onOptions for this definition.
               OptionDSLKt.onOptions(new KoinDefinition<>(module, factory7), null);
               return Unit.INSTANCE;
            }
         // Login module. AccountDefinitionFactory 11 and 12 build VerifyOtplessTokenUseCase and
         // LoginViaTrueCallerUseCase, and number 13 builds TrueCallerLoginViewModel.
         case 10:
            {
               org.koin.core.module.Module module = (org.koin.core.module.Module) o;
               AccountDefinitionFactory create = new AccountDefinitionFactory(11);
               ScopeRegistry.Companion companion = ScopeRegistry.Companion;
               StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
               Kind kind = Kind.Singleton;
               EmptyItems noItems = EmptyItems.INSTANCE;
               SingleInstanceFactory factory = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier,
                     Reflection.getOrCreateKotlinClass(VerifyOtplessTokenUseCase.class), null, create, kind, noItems,
                     null), module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory);
               }
               new KoinDefinition<>(module, factory);
               AccountDefinitionFactory create1 = new AccountDefinitionFactory(12);
               StringQualifier rootScopeQualifier1 = companion.getRootScopeQualifier();
               SingleInstanceFactory factory1 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier1,
                     Reflection.getOrCreateKotlinClass(LoginViaTrueCallerUseCase.class), null, create1, kind, noItems,
                     null), module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory1);
               }
               new KoinDefinition<>(module, factory1);
               AccountDefinitionFactory create2 = new AccountDefinitionFactory(13);
               StringQualifier rootScopeQualifier2 = companion.getRootScopeQualifier();
               Kind kind1 = Kind.Factory;
               // TrueCallerLoginViewModel is a factory. The two login use cases above are singletons shared
               // by every instance.
               FactoryInstanceFactory factory2 = SingleFactoryRegistrar.factory(new BeanDefinition<>(rootScopeQualifier2,
                     Reflection.getOrCreateKotlinClass(TrueCallerLoginViewModel.class), null, create2, kind1, noItems,
                     null), module);
               new KoinDefinition<>(module, factory2);
               return Unit.INSTANCE;
            }
         // Language-selection module. Each of three implementation singletons gets its own creator
         // class and an option lambda from this class (variants 4, 5 and 6) that binds it to its
         // interface.
         case 11:
            {
               org.koin.core.module.Module module = (org.koin.core.module.Module) o;
               // A second instance of this class serves as the option lambda. Its variant must
               // match the interface wanted for the definition below, so swapping 4, 5 or 6 would
               // bind an implementation to the wrong interface.
               KoinModuleConfig bindOptions = new KoinModuleConfig(4);
               ModulesKt$languageSelectionModule$lambda$0$$inlined$singleOf$1 singleCreator = new ModulesKt$languageSelectionModule$lambda$0$$inlined$singleOf$1();
               ScopeRegistry.Companion companion = ScopeRegistry.Companion;
               StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
               Kind kind = Kind.Singleton;
               EmptyItems noItems = EmptyItems.INSTANCE;
               // The primary type is the Impl class. Lookups of LanguageRepository find this
               // definition only through the secondary type that bindOptions adds.
               SingleInstanceFactory factory = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier,
                     Reflection.getOrCreateKotlinClass(LanguageRepositoryImpl.class), null, singleCreator, kind, noItems,
                     null), module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory);
               }
               // onOptions passes this definition's BeanDefinition to bindOptions, so variant 4's
               // branch of invoke runs on it. The cast there to BeanDefinition is why variants 4
               // to 6 expect that argument type.
               OptionDSLKt.onOptions(new KoinDefinition<>(module, factory), bindOptions);
               KoinModuleConfig bindOptions1 = new KoinModuleConfig(5);
               ModulesKt$languageSelectionModule$lambda$0$$inlined$singleOf$2 singleCreator1 = new ModulesKt$languageSelectionModule$lambda$0$$inlined$singleOf$2();
               StringQualifier rootScopeQualifier1 = companion.getRootScopeQualifier();
               SingleInstanceFactory factory1 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier1,
                     Reflection.getOrCreateKotlinClass(GetLanguageListUseCaseImpl.class), null, singleCreator1, kind,
                     noItems, null), module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory1);
               }
               OptionDSLKt.onOptions(new KoinDefinition<>(module, factory1), bindOptions1);
               KoinModuleConfig bindOptions2 = new KoinModuleConfig(6);
               ModulesKt$languageSelectionModule$lambda$0$$inlined$singleOf$3 singleCreator2 = new ModulesKt$languageSelectionModule$lambda$0$$inlined$singleOf$3();
               StringQualifier rootScopeQualifier2 = companion.getRootScopeQualifier();
               SingleInstanceFactory factory2 = SingleFactoryRegistrar.single(new BeanDefinition<>(rootScopeQualifier2,
                     Reflection.getOrCreateKotlinClass(SubmitLanguageSelectionUseCaseImpl.class), null, singleCreator2,
                     kind, noItems, null), module);
               if (module.get_createdAtStart()) {
                  module.prepareForCreationAtStart(factory2);
               }
               OptionDSLKt.onOptions(new KoinDefinition<>(module, factory2), bindOptions2);
               return Unit.INSTANCE;
            }
         // The core module is built in registerCoreDefinitions. The argument must be a Koin
         // Module, and that method's Unit is returned as is.
         case 12:
            return registerCoreDefinitions(o);
         // Ktor OkHttp engine setup. The argument is the receiver of the engine's configuration
         // block.
         case 13:
            {
               OkHttpConfig config = (OkHttpConfig) o;
               // Moves the engine's coroutine work onto Dispatchers.IO, the standard pool for
               // blocking network calls.
               config.setDispatcher(Dispatchers.getIO());
               // config stores a block that is applied to the OkHttpClient.Builder when the client
               // is built. That block is variant 14 of this class, so it receives a Builder, not
               // an OkHttpConfig.
               config.config(new KoinModuleConfig(14));
               return Unit.INSTANCE;
            }
         case 14:
            {
               OkHttpClient.Builder builder = (OkHttpClient.Builder) o;
               // Each builder receives a fresh Dispatcher. Clients built from separate builders do
               // not share one through this variant.
               builder.dispatcher(new Dispatcher());
               return Unit.INSTANCE;
            }
         // Adds one element to a class serial descriptor. The argument must be the
         // ClassSerialDescriptorBuilder handed to a descriptor-building block.
         case 15:
            {
               ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) o;
               MonthsSerializer serializer = MonthsSerializer.INSTANCE;
               EmptyItems noItems = EmptyItems.INSTANCE;
               // Declares a single element named months with the int descriptor as its shape. The
               // EmptyItems instance is its annotation list, and the false flag marks the element
               // as not optional. As the first element added, it gets index 0.
               builder.element("months", IntSerializer.INSTANCE.getDescriptor(), noItems, false);
               return Unit.INSTANCE;
            }
         // Only unboxes the argument and returns Unit. A null argument raises
         // NullPointerException, and a non-Long one raises ClassCastException.
         case 16:
            {
               ((Long) o).longValue();
               return Unit.INSTANCE;
            }
         // Formats the argument as a bracketed pair. The builder is seeded with "[", the object's
         // b field and ", ". appendAndBuild then receives the c field and the closing ')'
         // character.
         case 17:
            {
               androidx.compose.ui.text.h range = (androidx.compose.ui.text.h) o;
               return StringBuilderUtils.appendAndBuild(new StringBuilder("[").append(range.b).append(", "), range.c, ')');
            }
         // As an example, a key named speed holding 3 gives "  speed = 3". Because the pieces are
         // joined with string concatenation, a null value prints as null rather than failing.
         case 18:
            // The argument must be a Map.Entry. The result is the entry's line in the text form of
            // MutablePreferences.
            return "  " + ((Preferences.Key) ((Map.Entry) o).getKey()).getName() + " = " + ((Map.Entry) o).getValue();
         // Variants 19 to 22 pass the state to static helpers on MyListViewModel and return their
         // result. The argument must be a MyListState.
         case 19:
            return MyListViewModel.withLayoutError((MyListState) o);
         case 20:
            return MyListViewModel.withRemoveConfirmed((MyListState) o);
         case 21:
            return MyListViewModel.withCancelledDialog((MyListState) o);
         case 22:
            return MyListViewModel.withDismissedDialog((MyListState) o);
         // copy$default keeps a field's current value wherever its mask bit is set. 4093 is binary
         // 111111111101, so only bit 1 is clear. Only the second argument, false, replaces a
         // field; the leading false and all later arguments are ignored.
         case 23:
            return MyListState.copy$default((MyListState) o, false, false, null, null, null, 0, null, null, false, null, null, 4093);
         // 4090 is binary 111111111010, which clears bits 0 and 2. The first field becomes true
         // and the third becomes null, while the second argument, false, is ignored because bit 1
         // is set.
         case 24:
            return MyListState.copy$default((MyListState) o, true, false, null, null, null, 0, null, null, false, null, null, 4090);
         // Builds a SavedStateHandle from the view-model creation extras and wraps it in
         // StateHolder.Factory. createSavedStateHandle fails when the extras lack the owners it
         // reads, so only extras supplied by a view-model provider work here.
         case 25:
            {
               CreationExtras extras = (CreationExtras) o;
               return new StateHolder.Factory(SavedStateHandleSupport.createSavedStateHandle(extras));
            }
         // Same handle creation as variant 25, but wrapped in ViewModelScopeFactory. Each call
         // constructs a new factory object.
         case 26:
            {
               CreationExtras extras = (CreationExtras) o;
               return new ViewModelScopeFactory(SavedStateHandleSupport.createSavedStateHandle(extras));
            }
         // Removes one layer of wrapping. A ContextWrapper returns its base context, and any other
         // Context returns null. A caller walking a chain of wrappers has to loop, since each call
         // strips only one level.
         case 27:
            {
               Context context = (Context) o;
               androidx.navigation.b.a navigationCompanion = androidx.navigation.b.Companion;
               return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : missing;
            }
         // Returns the parent graph only when this destination is that graph's start destination.
         // For a destination with id 5: a parent starting at 5 is returned, a parent starting at 7
         // gives null, and no parent at all also gives null.
         case 28:
            {
               NavDestination entry = (NavDestination) o;
               NavDestination.Companion lookupCompanion = NavDestination.Companion;
               NavGraph candidate = entry.getParent();
               // The null check on the parent comes first, so a destination with no parent never
               // reaches getStartDestinationId.
               return candidate != null && candidate.getStartDestinationId() == entry.getId() ? candidate : missing;
            }
         // Any variant not listed, including negative values and values above 28, lands here and
         // behaves exactly like 28. A mistyped variant therefore fails only when the argument
         // cannot be cast to NavDestination.
         default:
            {
               // Same lookup as variant 28. A change to that lookup must be made in both branches,
               // or unlisted variants will stop matching variant 28.
               NavDestination entry = (NavDestination) o;
               NavDestination.Companion lookupCompanion = NavDestination.Companion;
               NavGraph candidate = entry.getParent();
               return candidate != null && candidate.getStartDestinationId() == entry.getId() ? candidate : missing;
            }
      }
   }
}
