/*
 * Packs many small Kotlin lambda bodies behind one Function1, and the int given at construction
 * chooses which body `invoke` runs. Cases 0 to 22 are small callbacks: input handlers that return
 * Unit, helpers for key=value node chains, finding the Activity behind a Compose context, pieces
 * of a duration format, JSON settings, and hand-offs to logging, session and serializer helpers.
 * Case 23 onward each take a Koin Module and add type definitions to it in the root scope.
 * Singletons go through `registerSingle` and are marked for eager creation when the module asks
 * for it; the view models and HttpClientProvider that are factories go through `registerFactory`.
 * Each definition's instance comes from another lambda class picked by its own int, so those ids
 * must stay paired with the types here.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import io.ktor.client.HttpClient;
import io.ktor.client.call.HttpClientCall;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.logging.LoggingConfig;
import io.ktor.utils.io.ByteReadChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.json.JsonBuilder;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

import story.tv.drama.reels.core.feature.analytics.data.network.AnalyticsService;
import story.tv.drama.reels.core.feature.analytics.domain.usecase.ImpressionEventUseCase;
import story.tv.drama.reels.core.feature.analytics.domain.usecase.PostHeartbeatUseCase;
import story.tv.drama.reels.core.feature.auth.data.network.AuthService;
import story.tv.drama.reels.core.feature.auth.domain.usecase.PostAnalyticIdsUseCase;
import story.tv.drama.reels.core.feature.auth.domain.usecase.PostVideoCodecsUseCase;
import story.tv.drama.reels.core.feature.config.data.network.ConfigService;
import story.tv.drama.reels.core.feature.config.domain.usecase.GetGlobalConfigUseCase;
import story.tv.drama.reels.core.feature.freshdesk.data.network.FreshDeskApiService;
import story.tv.drama.reels.core.feature.freshdesk.domain.usecase.FreshDeskDetailsUseCase;
import story.tv.drama.reels.core.feature.freshdesk.domain.usecase.FreshDeskUserDataUseCase;
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel;
import story.tv.drama.reels.core.feature.inAppUpdate.domain.usecase.GetAppUpdateEligibilityUseCase;
import story.tv.drama.reels.core.feature.permissions.presentation.PermissionsViewModel;
import story.tv.drama.reels.core.feature.userState.domain.usecase.FetchUserStateUseCase;
import story.tv.drama.reels.core.presentation.AppViewModel;
import story.tv.drama.reels.feature.hometab.data.network.HomeApiService;
import story.tv.drama.reels.feature.hometab.domain.repo.HomeRepository;
import story.tv.drama.reels.feature.hometab.domain.usecase.GetHomeLayoutUseCase;
import story.tv.drama.reels.feature.hometab.presentation.HomeTabViewModel;
import story.tv.drama.reels.feature.insideEpisode.data.network.FeedService;
import story.tv.drama.reels.feature.insideEpisode.domain.repository.EpisodeRepository;
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.EpisodeUseCase;
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.GetShareDetailsUseCase;
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.GetSuggestedShowsUseCase;
import story.tv.drama.reels.feature.payment.data.network.PaymentService;
import story.tv.drama.reels.feature.payment.domain.repository.PaymentRepository;
import story.tv.drama.reels.feature.payment.domain.usecase.GetOrderStatusUseCase;
import story.tv.drama.reels.feature.payment.domain.usecase.GetPaymentMethodsUseCase;
import story.tv.drama.reels.feature.payment.domain.usecase.GetSubscriptionPlansUseCase;
import story.tv.drama.reels.feature.payment.domain.usecase.ResumeSubscriptionUseCase;
import story.tv.drama.reels.feature.payment.domain.usecase.ValidateUpiIdUseCase;
import story.tv.drama.reels.feature.payment.presentation.viewmodel.PaymentViewModel;
import story.tv.drama.reels.feature.profile.data.network.ProfileService;
import story.tv.drama.reels.feature.profile.domain.repository.ProfileRepository;
import story.tv.drama.reels.feature.profile.domain.usecase.GetDeleteAccountHashUseCase;
import story.tv.drama.reels.feature.profile.domain.usecase.GetSubscriptionDetailsUseCase;
import story.tv.drama.reels.feature.profile.domain.usecase.GetUserProfileUseCase;
import story.tv.drama.reels.feature.profile.domain.usecase.LogoutUseCase;
import story.tv.drama.reels.feature.profile.presentation.viewmodel.ProfileViewModel;
import story.tv.drama.reels.feature.videoplayersettings.presentation.viewmodel.VideoPlayerSettingsViewModel;

/**
 * Implements Kotlin's Function1 so that one class can stand in for many lambdas. Its behaviour
 * depends only on `caseId`, and code that needs another body makes a new instance with that body's
 * id, as case 7 does with id 8.
 */
public final class ModuleDefinitionsFunction implements Function1 {
    /**
     * Set once in the constructor and never changed. Values 0 to 28 select a listed case; every
     * other int, negative or 29 and above, runs the default branch that registers the payment
     * definitions.
     */
    public final int caseId;

    /**
     * Stores the id without any range check, so a constructor call never fails. A wrong id shows
     * up only when `invoke` runs, either as a cast failure or as the payment module being
     * registered.
     */
    public ModuleDefinitionsFunction(int i) {
        this.caseId = i;
    }

    /**
     * Most branches cast `p0` to the type their case expects, so a caller passing another type
     * gets a ClassCastException. Bodies that only change their argument return `Unit.INSTANCE`;
     * cases 1, 2, 3, 10 to 15, 17, 18 and 19 return a computed or delegated value.
     */
    @Override
    public final Object invoke(Object p0) {
        switch (this.caseId) {
            case 0:
                // The cast still runs, so a non-event argument fails here. A valid event of any
                // content gives `Unit.INSTANCE`.
                ImeActionEvent it = (ImeActionEvent) p0;
                return Unit.INSTANCE;
            case 1:
                KeyValueNode keyValueNode = (KeyValueNode) p0;
                BaseNode child = keyValueNode.child;
                // Follows one link in a chain of nodes. The child is returned only when it is
                // itself a KeyValueNode, so walking the chain stops with null both when the child
                // is null and when it is some other BaseNode kind.
                return child instanceof KeyValueNode ? (KeyValueNode) child : null;
            case 2:
                KeyValueNode keyValueNode2 = (KeyValueNode) p0;
                // Joins the two parts with a bare '=' and no escaping or spaces: key "lang" and
                // value "en" give "lang=en". A null key or value appears as the text "null"
                // through Java string concatenation.
                return keyValueNode2.key + "=" + keyValueNode2.value;
            case 3:
                CompositionScope composeScope = (CompositionScope) p0;
                // Reads the Android Context held by the current composition through the
                // composition local passed here, and casts it. A null result fails the
                // `instanceof` test below, so the loop is skipped and null is returned.
                Context context = (Context) CompositionLocalReader.read(composeScope, AndroidCompositionLocals_androidKt.b_3);
                // Unwraps the context until the hosting Activity is found
                while (context instanceof ContextWrapper) {
                    // The Activity test must come before unwrapping, because Activity is itself a
                    // ContextWrapper. Unwrapping first would step past the Activity to its base
                    // context and lose it.
                    if (context instanceof Activity) {
                        return (Activity) context;
                    }
                    // Moves one layer inward on each pass. A theme wrapper around an Activity is
                    // unwrapped once, then the Activity is returned. An application context is a
                    // ContextWrapper whose base is not a wrapper, so the loop ends and null is
                    // returned.
                    context = ((ContextWrapper) context).getBaseContext();
                }
                // Null means no Activity lies behind the composition's context, for example when
                // the composition is hosted from a non-Activity context; callers must handle that
                // case.
                return null;
            case 4:
                DurationPartBuilder append = (DurationPartBuilder) p0;
                // Appends the lowercase letter 't' as a literal. Case 5 is identical except for
                // uppercase 'T', so the two ids give the two letter cases of the same separator.
                FormatUtils.appendLiteral(append, 't');
                return Unit.INSTANCE;
            case 5:
                DurationPartBuilder append2 = (DurationPartBuilder) p0;
                FormatUtils.appendLiteral(append2, 'T');
                return Unit.INSTANCE;
            case 6:
                // Returns `Unit.INSTANCE` without casting or reading `p0`. Unlike the other cases,
                // any argument is accepted here, null included.
                return Unit.INSTANCE;
            case 7:
                DurationFormatBuilder append3 = (DurationFormatBuilder) p0;
                // Starts a seconds section. A ':' literal comes first, then the seconds field with
                // the `TimeConstants.ZERO` argument, then the nested block below, so the pieces
                // are written in that order.
                FormatUtils.appendLiteral(append3, ':');
                append3.second(TimeConstants.ZERO);
                // The nested block's body is case 8 of this same class, created fresh for each
                // call, with an empty string passed as the block's other argument. Changing case 8
                // changes the output of case 7.
                FormatUtils.appendBlock(append3, "", new ModuleDefinitionsFunction(8));
                return Unit.INSTANCE;
            case 8:
                DurationFormatBuilder append4 = (DurationFormatBuilder) p0;
                // Writes a '.' literal before the fraction digits. Inside the case 7 block this
                // gives the sequence colon, seconds, dot, fraction.
                FormatUtils.appendLiteral(append4, '.');
                // Calls `secondFraction` with the bounds 1 and 9, which fix how many fraction
                // digits the format handles.
                append4.secondFraction(1, 9);
                return Unit.INSTANCE;
            case 9:
                JsonBuilder Json = (JsonBuilder) p0;
                // In kotlinx.serialization, `encodeDefaults` makes properties equal to their
                // declared default still appear in the output. For example, a count that defaults
                // to 0 is written as "count":0 instead of being left out.
                Json.setEncodeDefaults(true);
                // `explicitNulls` writes null-valued properties as "field":null rather than
                // dropping them. Together with the line above, encoded objects keep properties
                // holding defaults or nulls.
                Json.setExplicitNulls(true);
                return Unit.INSTANCE;
            case 10:
                LoggingConfig Logging = (LoggingConfig) p0;
                // Cases 10 to 14 each cast `p0` to the Ktor type the matching LoggingKt helper
                // takes and return that helper's result unchanged. A change to any helper's
                // parameter type must be matched in its case here.
                return LoggingKt.g(Logging);
            case 11:
                ByteReadChannel it2 = (ByteReadChannel) p0;
                // Cases 11 and 13 both take a ByteReadChannel but call different helpers. The case
                // id alone decides which helper handles the channel.
                return LoggingKt.e(it2);
            case 12:
                HttpClientCall it3 = (HttpClientCall) p0;
                // Casts to HttpClientCall, so this case fails for any other call type.
                return LoggingKt.d(it3);
            case 13:
                ByteReadChannel it4 = (ByteReadChannel) p0;
                return LoggingKt.f(it4);
            case 14:
                ClientPluginBuilder client = (ClientPluginBuilder) p0;
                // Takes the plugin builder given to a Ktor client plugin's setup block and passes
                // it on.
                return LoggingKt.a(client);
            case 15:
                final ByteChannelSession byteChannelSession = (ByteChannelSession) p0;
                // The session is cast once into a final local and handed straight to the helper,
                // whose result is this case's return value.
                return LookAheadSuspendSession.a(byteChannelSession);
            case 16:
                ((Long) p0).longValue();
                return Unit.INSTANCE;
            case 17:
                // Casts to Boolean and returns the helper's result. A null passes the cast, so how
                // null is handled depends on the helper.
                return MapDelegatesKt.b((Boolean) p0);
            case 18:
                // Same shape as case 17 but for a String argument.
                return MapDelegatesKt.a((String) p0);
            case 19:
                SizeScope onSizeChanged = (SizeScope) p0;
                // Reads `SizeDefaults.defaultScale`, which loads that class on first use, then
                // reports TRUE for every size scope.
                float defaultSize = SizeDefaults.defaultScale;
                return Boolean.TRUE;
            case 20:
                // All serializer registration for this case is done inside
                // `ProfileSerializers.configure`; this branch only casts and forwards the builder.
                ProfileSerializers.configure((SerializerBuilder) p0);
                return Unit.INSTANCE;
            case 21:
                SerializerBuilder ProtoBuf2 = (SerializerBuilder) p0;
                // Registers `SerializerDescriptors.DESCRIPTOR` with `Unit.INSTANCE` as its paired
                // value.
                ProtoBuf2.register(SerializerDescriptors.DESCRIPTOR, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                // The cast checks the argument type; the body then returns Unit.
                GraphicsUtils graphics = (GraphicsUtils) p0;
                return Unit.INSTANCE;
            case 23: {
                // App-wide definitions
                Module module = (Module) p0;
                // Every BeanDefinition in this file uses the root scope qualifier, a null named
                // qualifier as the third argument, and `DefinitionOptions.DEFAULT`. The Kotlin
                // class is therefore the only key, and a lookup by AppDependencies finds this
                // entry.
                BeanDefinition beanDefinition1 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppDependencies.class), null, new CoreDefinitionLambda(6), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                // `registerSingle` adds a single-instance factory. CoreDefinitionLambda(6) builds
                // the object on the first request, and later requests reuse it.
                SingleInstanceFactory createSingle1 = SingleFactoryRegistrar.registerSingle(beanDefinition1, module);
                // Only singletons get this check. When the module was declared with
                // createdAtStart, Koin builds the instance at startup instead of on first lookup,
                // so any failure in its lambda surfaces at launch.
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle1);
                }
                // Pairs the module with the registered factory, as Koin's single and factory DSL
                // calls do. The same define, register, wrap sequence repeats for every entry that
                // follows.
                new KoinDefinition(module, createSingle1);
                // DeepLinkViewModel uses CoreDefinitionLambda(17), not the next number. Ids in
                // this module are not in registration order, so check the id rather than the
                // position when editing an entry.
                BeanDefinition beanDefinition2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DeepLinkViewModel.class), null, new CoreDefinitionLambda(17), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle2 = SingleFactoryRegistrar.registerSingle(beanDefinition2, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle2);
                }
                new KoinDefinition(module, createSingle2);
                // AppViewModel, DeepLinkViewModel and SplashViewModel are Singletons here. One
                // instance of each is shared by every component that asks Koin for it, unlike the
                // factory view models registered elsewhere.
                BeanDefinition beanDefinition3 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppViewModel.class), null, new CoreDefinitionLambda(28), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle3 = SingleFactoryRegistrar.registerSingle(beanDefinition3, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle3);
                }
                new KoinDefinition(module, createSingle3);
                // Takes id 29 of CoreDefinitionLambda. Ids 28 and 29 go to these two view models,
                // before the ServiceDefinitionLambda run starts.
                BeanDefinition beanDefinition4 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SplashViewModel.class), null, new CoreDefinitionLambda(29), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle4 = SingleFactoryRegistrar.registerSingle(beanDefinition4, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle4);
                }
                new KoinDefinition(module, createSingle4);
                // HttpClient and the five entries after it take their instances from
                // ServiceDefinitionLambda ids 0 to 5 in order, a different lambda class from the
                // CoreDefinitionLambda ids on either side.
                BeanDefinition beanDefinition5 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HttpClient.class), null, new ServiceDefinitionLambda(0), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle5 = SingleFactoryRegistrar.registerSingle(beanDefinition5, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle5);
                }
                new KoinDefinition(module, createSingle5);
                BeanDefinition beanDefinition6 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AuthService.class), null, new ServiceDefinitionLambda(1), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle6 = SingleFactoryRegistrar.registerSingle(beanDefinition6, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle6);
                }
                new KoinDefinition(module, createSingle6);
                // AuthDataSource is registered next to AuthService with consecutive ids 2 and 1,
                // and both are root-scope singletons.
                BeanDefinition beanDefinition7 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AuthDataSource.class), null, new ServiceDefinitionLambda(2), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle7 = SingleFactoryRegistrar.registerSingle(beanDefinition7, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle7);
                }
                new KoinDefinition(module, createSingle7);
                // Konnectivity is a root singleton built by ServiceDefinitionLambda(3). Every
                // lookup shares that one object.
                BeanDefinition beanDefinition8 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Konnectivity.class), null, new ServiceDefinitionLambda(3), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle8 = SingleFactoryRegistrar.registerSingle(beanDefinition8, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle8);
                }
                new KoinDefinition(module, createSingle8);
                // HttpClientProvider is a Factory while HttpClient above is a Singleton. Each
                // lookup of the provider runs ServiceDefinitionLambda(4) again and returns a new
                // provider.
                BeanDefinition beanDefinition9 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HttpClientProvider.class), null, new ServiceDefinitionLambda(4), Kind.Factory, DefinitionOptions.DEFAULT, null);
                // `registerFactory` has no createdAtStart step. Factory entries are never built
                // eagerly, since each lookup makes its own instance anyway.
                FactoryInstanceFactory createFactory9 = SingleFactoryRegistrar.registerFactory(beanDefinition9, module);
                new KoinDefinition(module, createFactory9);
                // Returns to Singleton kind with ServiceDefinitionLambda(5), the last of the six
                // service ids used in this module.
                BeanDefinition beanDefinition10 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HttpRemoteSource.class), null, new ServiceDefinitionLambda(5), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle10 = SingleFactoryRegistrar.registerSingle(beanDefinition10, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle10);
                }
                new KoinDefinition(module, createSingle10);
                // From here CoreDefinitionLambda resumes with ids 7 to 16 in order, then 18 to 27.
                // Id 17 is skipped because DeepLinkViewModel already uses it.
                BeanDefinition beanDefinition11 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DataStoreProvider.class), null, new CoreDefinitionLambda(7), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle11 = SingleFactoryRegistrar.registerSingle(beanDefinition11, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle11);
                }
                new KoinDefinition(module, createSingle11);
                // FetchUserStateUseCase, PostAnalyticIdsUseCase and PostVideoCodecsUseCase take
                // consecutive ids 8, 9 and 10, each as a shared singleton.
                BeanDefinition beanDefinition12 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FetchUserStateUseCase.class), null, new CoreDefinitionLambda(8), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle12 = SingleFactoryRegistrar.registerSingle(beanDefinition12, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle12);
                }
                new KoinDefinition(module, createSingle12);
                BeanDefinition beanDefinition13 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PostAnalyticIdsUseCase.class), null, new CoreDefinitionLambda(9), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle13 = SingleFactoryRegistrar.registerSingle(beanDefinition13, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle13);
                }
                new KoinDefinition(module, createSingle13);
                BeanDefinition beanDefinition14 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PostVideoCodecsUseCase.class), null, new CoreDefinitionLambda(10), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle14 = SingleFactoryRegistrar.registerSingle(beanDefinition14, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle14);
                }
                new KoinDefinition(module, createSingle14);
                // The FreshDesk use case, API service, DeviceInfoProvider and details use case run
                // through ids 11 to 14 in that order.
                BeanDefinition beanDefinition15 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FreshDeskUserDataUseCase.class), null, new CoreDefinitionLambda(11), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle15 = SingleFactoryRegistrar.registerSingle(beanDefinition15, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle15);
                }
                new KoinDefinition(module, createSingle15);
                BeanDefinition beanDefinition16 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FreshDeskApiService.class), null, new CoreDefinitionLambda(12), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle16 = SingleFactoryRegistrar.registerSingle(beanDefinition16, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle16);
                }
                new KoinDefinition(module, createSingle16);
                BeanDefinition beanDefinition17 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DeviceInfoProvider.class), null, new CoreDefinitionLambda(13), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle17 = SingleFactoryRegistrar.registerSingle(beanDefinition17, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle17);
                }
                new KoinDefinition(module, createSingle17);
                BeanDefinition beanDefinition18 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FreshDeskDetailsUseCase.class), null, new CoreDefinitionLambda(14), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle18 = SingleFactoryRegistrar.registerSingle(beanDefinition18, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle18);
                }
                new KoinDefinition(module, createSingle18);
                // ResumeSubscriptionUseCase is registered in this app-wide module, not in the
                // payment module of the default branch.
                BeanDefinition beanDefinition19 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ResumeSubscriptionUseCase.class), null, new CoreDefinitionLambda(15), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle19 = SingleFactoryRegistrar.registerSingle(beanDefinition19, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle19);
                }
                new KoinDefinition(module, createSingle19);
                // ImpressionEventUseCase with id 16 ends the first run of consecutive ids, just
                // before the gap at 17.
                BeanDefinition beanDefinition20 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ImpressionEventUseCase.class), null, new CoreDefinitionLambda(16), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle20 = SingleFactoryRegistrar.registerSingle(beanDefinition20, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle20);
                }
                new KoinDefinition(module, createSingle20);
                // Besides HttpClientProvider, HomeParentViewModel is the only Factory in this
                // module. Each request gets a fresh instance from CoreDefinitionLambda(18), and no
                // eager creation is prepared.
                BeanDefinition beanDefinition21 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HomeParentViewModel.class), null, new CoreDefinitionLambda(18), Kind.Factory, DefinitionOptions.DEFAULT, null);
                FactoryInstanceFactory createFactory21 = SingleFactoryRegistrar.registerFactory(beanDefinition21, module);
                new KoinDefinition(module, createFactory21);
                // NavigationState is a singleton, so every component that resolves it from the
                // root scope sees the same object.
                BeanDefinition beanDefinition22 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NavigationState.class), null, new CoreDefinitionLambda(19), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle22 = SingleFactoryRegistrar.registerSingle(beanDefinition22, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle22);
                }
                new KoinDefinition(module, createSingle22);
                BeanDefinition beanDefinition23 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BillingRepository.class), null, new CoreDefinitionLambda(20), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle23 = SingleFactoryRegistrar.registerSingle(beanDefinition23, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle23);
                }
                new KoinDefinition(module, createSingle23);
                BeanDefinition beanDefinition24 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NetworkClient.class), null, new CoreDefinitionLambda(21), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle24 = SingleFactoryRegistrar.registerSingle(beanDefinition24, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle24);
                }
                new KoinDefinition(module, createSingle24);
                BeanDefinition beanDefinition25 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppPreferences.class), null, new CoreDefinitionLambda(22), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle25 = SingleFactoryRegistrar.registerSingle(beanDefinition25, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle25);
                }
                new KoinDefinition(module, createSingle25);
                // ConfigService, ConfigRepository and GetGlobalConfigUseCase sit together with ids
                // 23, 24 and 25, keeping the config chain in one block.
                BeanDefinition beanDefinition26 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ConfigService.class), null, new CoreDefinitionLambda(23), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle26 = SingleFactoryRegistrar.registerSingle(beanDefinition26, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle26);
                }
                new KoinDefinition(module, createSingle26);
                BeanDefinition beanDefinition27 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, new CoreDefinitionLambda(24), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle27 = SingleFactoryRegistrar.registerSingle(beanDefinition27, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle27);
                }
                new KoinDefinition(module, createSingle27);
                BeanDefinition beanDefinition28 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetGlobalConfigUseCase.class), null, new CoreDefinitionLambda(25), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle28 = SingleFactoryRegistrar.registerSingle(beanDefinition28, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle28);
                }
                new KoinDefinition(module, createSingle28);
                // ReelItem is registered as a root singleton. Every lookup of that class shares
                // the one instance built by CoreDefinitionLambda(26).
                BeanDefinition beanDefinition29 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ReelItem.class), null, new CoreDefinitionLambda(26), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle29 = SingleFactoryRegistrar.registerSingle(beanDefinition29, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle29);
                }
                new KoinDefinition(module, createSingle29);
                // Last entry of the module. With id 27 here and ids 28 and 29 taken earlier, this
                // module uses CoreDefinitionLambda ids 6 to 29 once each, and the profile module
                // in case 26 uses 0 to 5.
                BeanDefinition beanDefinition30 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ReelsNavigator.class), null, new CoreDefinitionLambda(27), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle30 = SingleFactoryRegistrar.registerSingle(beanDefinition30, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle30);
                }
                new KoinDefinition(module, createSingle30);
                // Returns Unit, as a Koin module declaration lambda does. All work is done by
                // changing the Module in place.
                return Unit.INSTANCE;
            }
            case 24: {
                // Permissions definitions
                Module module = (Module) p0;
                // Registers a single Factory entry. PermissionsViewModel is rebuilt by
                // FeatureDefinitionLambda(18) on every request, and since the entry is a factory,
                // createdAtStart is never consulted.
                BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PermissionsViewModel.class), null, new FeatureDefinitionLambda(18), Kind.Factory, DefinitionOptions.DEFAULT, null);
                FactoryInstanceFactory createFactory = SingleFactoryRegistrar.registerFactory(beanDefinition, module);
                new KoinDefinition(module, createFactory);
                return Unit.INSTANCE;
            }
            case 25: {
                // Episode feed and analytics definitions
                Module module = (Module) p0;
                // The feed and analytics entries use ServiceDefinitionLambda ids 19 and 21 to 29
                // in order. Id 20 is kept for FeedViewModel, the factory at the end.
                BeanDefinition beanDefinition1 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FeedService.class), null, new ServiceDefinitionLambda(19), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle1 = SingleFactoryRegistrar.registerSingle(beanDefinition1, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle1);
                }
                new KoinDefinition(module, createSingle1);
                // EpisodeRepository and EpisodeUseCase follow FeedService with ids 21 and 22, all
                // as shared singletons.
                BeanDefinition beanDefinition2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EpisodeRepository.class), null, new ServiceDefinitionLambda(21), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle2 = SingleFactoryRegistrar.registerSingle(beanDefinition2, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle2);
                }
                new KoinDefinition(module, createSingle2);
                BeanDefinition beanDefinition3 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EpisodeUseCase.class), null, new ServiceDefinitionLambda(22), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle3 = SingleFactoryRegistrar.registerSingle(beanDefinition3, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle3);
                }
                new KoinDefinition(module, createSingle3);
                BeanDefinition beanDefinition4 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetShareDetailsUseCase.class), null, new ServiceDefinitionLambda(23), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle4 = SingleFactoryRegistrar.registerSingle(beanDefinition4, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle4);
                }
                new KoinDefinition(module, createSingle4);
                BeanDefinition beanDefinition5 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetSuggestedShowsUseCase.class), null, new ServiceDefinitionLambda(24), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle5 = SingleFactoryRegistrar.registerSingle(beanDefinition5, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle5);
                }
                new KoinDefinition(module, createSingle5);
                // FeedMapper is a singleton with id 25, so every component that resolves it shares
                // one mapper.
                BeanDefinition beanDefinition6 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FeedMapper.class), null, new ServiceDefinitionLambda(25), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle6 = SingleFactoryRegistrar.registerSingle(beanDefinition6, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle6);
                }
                new KoinDefinition(module, createSingle6);
                // AnalyticsService, AnalyticsTracker, PostHeartbeatUseCase and HeartbeatReporter
                // are registered in the same module as the feed types, with ids 26 to 29.
                BeanDefinition beanDefinition7 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AnalyticsService.class), null, new ServiceDefinitionLambda(26), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle7 = SingleFactoryRegistrar.registerSingle(beanDefinition7, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle7);
                }
                new KoinDefinition(module, createSingle7);
                BeanDefinition beanDefinition8 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, new ServiceDefinitionLambda(27), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle8 = SingleFactoryRegistrar.registerSingle(beanDefinition8, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle8);
                }
                new KoinDefinition(module, createSingle8);
                BeanDefinition beanDefinition9 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PostHeartbeatUseCase.class), null, new ServiceDefinitionLambda(28), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle9 = SingleFactoryRegistrar.registerSingle(beanDefinition9, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle9);
                }
                new KoinDefinition(module, createSingle9);
                BeanDefinition beanDefinition10 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HeartbeatReporter.class), null, new ServiceDefinitionLambda(29), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle10 = SingleFactoryRegistrar.registerSingle(beanDefinition10, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle10);
                }
                new KoinDefinition(module, createSingle10);
                // FeedViewModel is this module's only Factory. It skips the createdAtStart
                // handling the singletons above get, and each lookup builds a new one through
                // ServiceDefinitionLambda(20).
                BeanDefinition beanDefinition11 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FeedViewModel.class), null, new ServiceDefinitionLambda(20), Kind.Factory, DefinitionOptions.DEFAULT, null);
                FactoryInstanceFactory createFactory11 = SingleFactoryRegistrar.registerFactory(beanDefinition11, module);
                new KoinDefinition(module, createFactory11);
                return Unit.INSTANCE;
            }
            case 26: {
                // Profile definitions
                Module module = (Module) p0;
                // The profile service and repository come from SingletonDefinitionLambda ids 28
                // and 29. The use cases and view models below use CoreDefinitionLambda ids 0 to 5,
                // a different lambda class.
                BeanDefinition beanDefinition1 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProfileService.class), null, new SingletonDefinitionLambda(28), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle1 = SingleFactoryRegistrar.registerSingle(beanDefinition1, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle1);
                }
                new KoinDefinition(module, createSingle1);
                BeanDefinition beanDefinition2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, new SingletonDefinitionLambda(29), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle2 = SingleFactoryRegistrar.registerSingle(beanDefinition2, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle2);
                }
                new KoinDefinition(module, createSingle2);
                // GetUserProfileUseCase, GetSubscriptionDetailsUseCase, LogoutUseCase and
                // GetDeleteAccountHashUseCase take CoreDefinitionLambda ids 0 to 3 in order.
                BeanDefinition beanDefinition3 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetUserProfileUseCase.class), null, new CoreDefinitionLambda(0), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle3 = SingleFactoryRegistrar.registerSingle(beanDefinition3, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle3);
                }
                new KoinDefinition(module, createSingle3);
                BeanDefinition beanDefinition4 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetSubscriptionDetailsUseCase.class), null, new CoreDefinitionLambda(1), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle4 = SingleFactoryRegistrar.registerSingle(beanDefinition4, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle4);
                }
                new KoinDefinition(module, createSingle4);
                BeanDefinition beanDefinition5 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LogoutUseCase.class), null, new CoreDefinitionLambda(2), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle5 = SingleFactoryRegistrar.registerSingle(beanDefinition5, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle5);
                }
                new KoinDefinition(module, createSingle5);
                BeanDefinition beanDefinition6 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetDeleteAccountHashUseCase.class), null, new CoreDefinitionLambda(3), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle6 = SingleFactoryRegistrar.registerSingle(beanDefinition6, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle6);
                }
                new KoinDefinition(module, createSingle6);
                // ProfileViewModel and VideoPlayerSettingsViewModel are both factories with ids 4
                // and 5. They go through `registerFactory` and get a new instance per request.
                BeanDefinition beanDefinition7 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProfileViewModel.class), null, new CoreDefinitionLambda(4), Kind.Factory, DefinitionOptions.DEFAULT, null);
                FactoryInstanceFactory createFactory7 = SingleFactoryRegistrar.registerFactory(beanDefinition7, module);
                new KoinDefinition(module, createFactory7);
                BeanDefinition beanDefinition8 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(VideoPlayerSettingsViewModel.class), null, new CoreDefinitionLambda(5), Kind.Factory, DefinitionOptions.DEFAULT, null);
                FactoryInstanceFactory createFactory8 = SingleFactoryRegistrar.registerFactory(beanDefinition8, module);
                new KoinDefinition(module, createFactory8);
                return Unit.INSTANCE;
            }
            case 27: {
                // Profile data definitions
                Module module = (Module) p0;
                // ProfileDataSource and ProfileMapper are declared in a module of their own,
                // separate from case 26, with FeatureDefinitionLambda ids 16 and 17, both as root
                // singletons.
                BeanDefinition beanDefinition1 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProfileDataSource.class), null, new FeatureDefinitionLambda(16), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle1 = SingleFactoryRegistrar.registerSingle(beanDefinition1, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle1);
                }
                new KoinDefinition(module, createSingle1);
                BeanDefinition beanDefinition2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProfileMapper.class), null, new FeatureDefinitionLambda(17), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle2 = SingleFactoryRegistrar.registerSingle(beanDefinition2, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle2);
                }
                new KoinDefinition(module, createSingle2);
                return Unit.INSTANCE;
            }
            case 28:
                // Hands the cast off to the helper below, which uses the same define, register,
                // wrap sequence and returns `Unit.INSTANCE`.
                return declareHomeDefinitions((Module) p0);
            // Reached for caseId 29 and for any id not listed above, for example -1 or 100. A
            // mistyped id therefore registers the payment definitions instead of failing.
            default: {
                // Payment definitions
                Module module = (Module) p0;
                // PaymentService, PaymentRepository and the four payment use cases use
                // FeatureDefinitionLambda ids 19 and 22 to 26. Storage, mapper, gateway and
                // tracker use SingletonDefinitionLambda ids 5 to 8.
                BeanDefinition beanDefinition1 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PaymentService.class), null, new FeatureDefinitionLambda(19), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle1 = SingleFactoryRegistrar.registerSingle(beanDefinition1, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle1);
                }
                new KoinDefinition(module, createSingle1);
                // PaymentRepository and PaymentRepositoryImpl further down are separate keys, each
                // a singleton with its own lambda (22 and 20). A lookup by one class never returns
                // the other's entry, so what the repository key yields is set only by
                // FeatureDefinitionLambda(22).
                BeanDefinition beanDefinition2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, new FeatureDefinitionLambda(22), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle2 = SingleFactoryRegistrar.registerSingle(beanDefinition2, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle2);
                }
                new KoinDefinition(module, createSingle2);
                // GetPaymentMethodsUseCase, GetSubscriptionPlansUseCase, GetOrderStatusUseCase and
                // ValidateUpiIdUseCase take ids 23 to 26 in order, each as a shared singleton.
                BeanDefinition beanDefinition3 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetPaymentMethodsUseCase.class), null, new FeatureDefinitionLambda(23), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle3 = SingleFactoryRegistrar.registerSingle(beanDefinition3, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle3);
                }
                new KoinDefinition(module, createSingle3);
                BeanDefinition beanDefinition4 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetSubscriptionPlansUseCase.class), null, new FeatureDefinitionLambda(24), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle4 = SingleFactoryRegistrar.registerSingle(beanDefinition4, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle4);
                }
                new KoinDefinition(module, createSingle4);
                BeanDefinition beanDefinition5 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetOrderStatusUseCase.class), null, new FeatureDefinitionLambda(25), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle5 = SingleFactoryRegistrar.registerSingle(beanDefinition5, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle5);
                }
                new KoinDefinition(module, createSingle5);
                BeanDefinition beanDefinition6 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ValidateUpiIdUseCase.class), null, new FeatureDefinitionLambda(26), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle6 = SingleFactoryRegistrar.registerSingle(beanDefinition6, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle6);
                }
                new KoinDefinition(module, createSingle6);
                // The four entries from here switch to SingletonDefinitionLambda with ids 5 to 8,
                // so their builders live in a different lambda class from the entries above.
                BeanDefinition beanDefinition7 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PaymentStorage.class), null, new SingletonDefinitionLambda(5), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle7 = SingleFactoryRegistrar.registerSingle(beanDefinition7, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle7);
                }
                new KoinDefinition(module, createSingle7);
                BeanDefinition beanDefinition8 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PaymentMapper.class), null, new SingletonDefinitionLambda(6), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle8 = SingleFactoryRegistrar.registerSingle(beanDefinition8, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle8);
                }
                new KoinDefinition(module, createSingle8);
                BeanDefinition beanDefinition9 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PaymentGateway.class), null, new SingletonDefinitionLambda(7), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle9 = SingleFactoryRegistrar.registerSingle(beanDefinition9, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle9);
                }
                new KoinDefinition(module, createSingle9);
                BeanDefinition beanDefinition10 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PaymentTracker.class), null, new SingletonDefinitionLambda(8), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle10 = SingleFactoryRegistrar.registerSingle(beanDefinition10, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle10);
                }
                new KoinDefinition(module, createSingle10);
                // PaymentRepositoryImpl is keyed by its own class. Asking Koin for
                // PaymentRepository does not reach this entry.
                BeanDefinition beanDefinition11 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PaymentRepositoryImpl.class), null, new FeatureDefinitionLambda(20), Kind.Singleton, DefinitionOptions.DEFAULT, null);
                SingleInstanceFactory createSingle11 = SingleFactoryRegistrar.registerSingle(beanDefinition11, module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(createSingle11);
                }
                new KoinDefinition(module, createSingle11);
                // PaymentViewModel is the payment module's only Factory, built fresh by
                // FeatureDefinitionLambda(21) on each request.
                BeanDefinition beanDefinition12 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PaymentViewModel.class), null, new FeatureDefinitionLambda(21), Kind.Factory, DefinitionOptions.DEFAULT, null);
                FactoryInstanceFactory createFactory12 = SingleFactoryRegistrar.registerFactory(beanDefinition12, module);
                new KoinDefinition(module, createFactory12);
                return Unit.INSTANCE;
            }
        }
    }

    // Home tab definitions
    private final Object declareHomeDefinitions(Object obj) {
        // Registers the home tab types. The API service, repository, home layout and app update
        // use cases, and a dependencies holder are singletons from SingletonDefinitionLambda ids 9
        // to 13; HomeTabViewModel is a factory from id 14. The parameter is typed Object, so a
        // non-Module argument fails this cast.
        Module module = (Module) obj;
        BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HomeApiService.class), null, new SingletonDefinitionLambda(9), Kind.Singleton, DefinitionOptions.DEFAULT, null);
        SingleInstanceFactory createSingle = SingleFactoryRegistrar.registerSingle(beanDefinition, module);
        // As in the other modules, only the singleton entries here go through the createdAtStart
        // check. HomeTabViewModel below is registered without it.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(createSingle);
        }
        new KoinDefinition(module, createSingle);
        BeanDefinition beanDefinition2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HomeRepository.class), null, new SingletonDefinitionLambda(10), Kind.Singleton, DefinitionOptions.DEFAULT, null);
        SingleInstanceFactory createSingle2 = SingleFactoryRegistrar.registerSingle(beanDefinition2, module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(createSingle2);
        }
        new KoinDefinition(module, createSingle2);
        BeanDefinition beanDefinition3 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetHomeLayoutUseCase.class), null, new SingletonDefinitionLambda(11), Kind.Singleton, DefinitionOptions.DEFAULT, null);
        SingleInstanceFactory createSingle3 = SingleFactoryRegistrar.registerSingle(beanDefinition3, module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(createSingle3);
        }
        new KoinDefinition(module, createSingle3);
        BeanDefinition beanDefinition4 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetAppUpdateEligibilityUseCase.class), null, new SingletonDefinitionLambda(12), Kind.Singleton, DefinitionOptions.DEFAULT, null);
        SingleInstanceFactory createSingle4 = SingleFactoryRegistrar.registerSingle(beanDefinition4, module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(createSingle4);
        }
        new KoinDefinition(module, createSingle4);
        // HomeTabDependencies is a root singleton, so every component that resolves it shares the
        // object built by SingletonDefinitionLambda(13).
        BeanDefinition beanDefinition5 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HomeTabDependencies.class), null, new SingletonDefinitionLambda(13), Kind.Singleton, DefinitionOptions.DEFAULT, null);
        SingleInstanceFactory createSingle5 = SingleFactoryRegistrar.registerSingle(beanDefinition5, module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(createSingle5);
        }
        new KoinDefinition(module, createSingle5);
        // HomeTabViewModel is the only Factory in the home module. Each lookup runs
        // SingletonDefinitionLambda(14) again, despite that class's name.
        BeanDefinition beanDefinition6 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HomeTabViewModel.class), null, new SingletonDefinitionLambda(14), Kind.Factory, DefinitionOptions.DEFAULT, null);
        FactoryInstanceFactory factoryInstanceFactory = SingleFactoryRegistrar.registerFactory(beanDefinition6, module);
        new KoinDefinition(module, factoryInstanceFactory);
        // Returns Unit so that case 28 can pass the value straight back from `invoke`.
        return Unit.INSTANCE;
    }
}
