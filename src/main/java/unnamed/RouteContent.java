/*
 * Draws the screen for one navigation destination: invoke switches on the index fixed at
 * construction, casts the back stack entry and composer arguments, resolves the screen's view
 * model through Koin from a ViewModelStore, reads typed route arguments from the entry, and hands
 * them with the shared navigator to the screen function. Cases 0, 1, 7 and 11 take the store from
 * LocalViewModelStoreOwner. Cases 2, 6, 8, 9 and 10 take it from a remembered back stack entry, so
 * screens of one graph can share a view model. Any index outside 0 to 11 shows the web view info
 * screen.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavBackStackEntry;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;

import story.tv.drama.reels.app.Route;
import story.tv.drama.reels.app.Route.HomeGraph;
import story.tv.drama.reels.app.Route.PaymentGraph;
import story.tv.drama.reels.app.Route.ProfileGraph;
import story.tv.drama.reels.app.Route.SearchSectionGraph;
import story.tv.drama.reels.app.Route.SeeAllSectionGraph;
import story.tv.drama.reels.app.Route.SubscriptionSettingsGraph;
import story.tv.drama.reels.app.Route.WebViewGraph;
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel;
import story.tv.drama.reels.feature.payment.presentation.viewmodel.PaymentViewModel;
import story.tv.drama.reels.feature.search.presentation.SearchViewModel;
import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel;

/* Composable content of one navigation route, chosen by routeIndex. */
public final class RouteContent implements ComposeContentFunction {
    /**
     * Selects the branch in invoke: 0 to 11 pick specific screens and every other value falls
     * through to the web view screen.
     */
    public final int routeIndex;
    /**
     * Passed to every screen except the web view one, which only gets a callback built from it; a
     * new instance makes the remembered navigator callbacks rebuild.
     */
    public final NavigatorHolder navigator;

    public RouteContent(NavigatorHolder navigator, int routeIndex) {
        this.routeIndex = routeIndex;
        this.navigator = navigator;
    }

    /**
     * Returns Unit.INSTANCE after composing the chosen screen; on a missing-owner branch result is
     * never set, so null is returned if ErrorUtils.throwIllegalState comes back.
     */
    @Override
    public final Object invoke(Object contentScope, Object entryArg, Object composerArg, Object changedFlags) {
        switch (routeIndex) {
            // Home page: the view model lives in the nearest owner's store, and the target tab and
            // source come from the HomePage route decoded from the entry.
            case 0: {
                NavBackStackEntry entry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                Object result = null;
                // Reads the composition local; null means nothing above this composition supplied
                // a store, and the screen is not composed.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
                if (owner != null) {
                    CreationExtras extras = CreationExtrasExtKt.defaultExtras(owner);
                    Scope scope = KoinApplicationKt.currentKoinScope(composer, 0);
                    // Koin returns the HomeParentViewModel already in the owner's store or creates
                    // one with the current scope, so recompositions reuse one instance while that
                    // store lives.
                    HomeParentViewModel viewModel = (HomeParentViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(HomeParentViewModel.class), owner.getViewModelStore(), null, extras, null, scope, null);
                    // Built anew on every composition, unlike the remembered callbacks in other
                    // cases.
                    HomeParentActions actions = new HomeParentActions(viewModel);
                    Route.HomeGraph.HomePage page = (Route.HomeGraph.HomePage) JsonConverter.getRoute(entry, Reflection.getOrCreateKotlinClass(Route.HomeGraph.HomePage.class));
                    String targetTab = page.peekTargetTab();
                    String source = page.peekSource();
                    HomeScreenKt.HomeScreen(this.navigator, viewModel, actions, targetTab, source, composer, 0);
                    result = Unit.INSTANCE;
                } else {
                    ErrorUtils.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                return result;
            }
            // Login screen: same owner lookup as case 0, but no route arguments are read.
            case 1: {
                Composer composer = (Composer) composerArg;
                Object result = null;
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
                if (owner != null) {
                    CreationExtras extras = CreationExtrasExtKt.defaultExtras(owner);
                    Scope scope = KoinApplicationKt.currentKoinScope(composer, 0);
                    TrueCallerLoginScreenKt.TrueCallerLoginScreen(0, composer, navigator, (TrueCallerLoginViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(TrueCallerLoginViewModel.class), owner.getViewModelStore(), null, extras, null, scope, null));
                    result = Unit.INSTANCE;
                } else {
                    ErrorUtils.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                return result;
            }
            // Payment plans: arguments come from both the PaymentGraph route and the
            // PaymentPlansRouteScreen route, decoded from the same entry.
            case 2: {
                NavBackStackEntry entry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                Route.PaymentGraph route = (Route.PaymentGraph) JsonConverter.getRoute(entry, Reflection.getOrCreateKotlinClass(Route.PaymentGraph.class));
                Route.PaymentGraph.PaymentPlansRouteScreen screenRoute = (Route.PaymentGraph.PaymentPlansRouteScreen) JsonConverter.getRoute(entry, Reflection.getOrCreateKotlinClass(Route.PaymentGraph.PaymentPlansRouteScreen.class));
                String graphSource = route.getScreenSource();
                // The graph's source wins unless it is empty: a graph source of "" with a screen
                // source of "banner" gives "banner", while a graph source of "home" gives "home".
                String screenSource = graphSource.length() == 0 ? screenRoute.getScreenSource() : graphSource;
                String showId = route.getPostPaymentShowId();
                // Null show id and section name become empty strings, so the payment screen never
                // receives null for either.
                String postPaymentShowId = showId == null ? "" : showId;
                String sectionName = route.getPostPaymentSectionName();
                String postPaymentSectionName = sectionName == null ? "" : sectionName;
                String parentRoute = null;
                // Route of the enclosing graph, or null when the destination has no parent or the
                // parent has no route; null skips the sharing path.
                androidx.navigation.NavGraph parentGraph = entry.getDestination().getParent();
                if (parentGraph != null) {
                    parentRoute = parentGraph.getRoute();
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                ViewModel resolved;
                if (parentRoute != null) {
                    // Share the view model with the parent graph's entry while that entry is alive.
                    composerImpl.startReplaceableGroup(-659613773);
                    boolean changed = composerImpl.changed(entry);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The parent lookup reruns only when the entry changes or nothing is
                    // remembered yet.
                    if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                        try {
                            // NavController.getBackStackEntry throws when no entry with that route
                            // is on the back stack; the catch then falls back to this screen's own
                            // entry, scoping the view model to this screen alone.
                            rememberedValue = navigator.controller.getBackStackEntry(parentRoute);
                        } catch (Exception e) {
                            e.getMessage();
                            rememberedValue = entry;
                        }
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    NavBackStackEntry parentEntry = (NavBackStackEntry) rememberedValue;
                    // A remembered parent entry below CREATED, for example one already destroyed,
                    // is ignored and the screen's own entry is used instead.
                    if (parentEntry.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                        entry = parentEntry;
                    }
                    CreationExtras extras = CreationExtrasExtKt.defaultExtras(entry);
                    Scope scope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
                    // Resolved from whichever entry was chosen, so two screens that resolve
                    // PaymentViewModel from the same parent entry get the same instance.
                    resolved = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PaymentViewModel.class), entry.getViewModelStore(), null, extras, null, scope, null);
                    composerImpl.endReplaceableGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(-659002453);
                    CreationExtras extras = CreationExtrasExtKt.defaultExtras(entry);
                    Scope scope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
                    resolved = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PaymentViewModel.class), entry.getViewModelStore(), null, extras, null, scope, null);
                    composerImpl.endReplaceableGroup(false);
                }
                PaymentViewModel paymentViewModel = (PaymentViewModel) resolved;
                ComposeModifier modifier = ComposeUtils.fillMaxSize(WeightModifiers.weight(Modifier.Companion, 1.0f));
                // The handler is recreated only when a different PaymentViewModel instance
                // arrives; this remember reads the slot after the group above, so that group must
                // stay balanced.
                boolean changedModel = composerImpl.changedInstance(paymentViewModel);
                Object rememberedHandler = composerImpl.rememberedValue();
                if (changedModel || rememberedHandler == ComposerCompanion.EMPTY) {
                    rememberedHandler = new PaymentActionHandler(paymentViewModel);
                    composerImpl.updateRememberedValue(rememberedHandler);
                }
                // The remembered handler goes in as a Function1, alongside the derived source,
                // show id and section name.
                PaymentScreenKt.PaymentScreen(modifier, navigator, paymentViewModel, (Function1) (FunctionReference) rememberedHandler, screenSource, postPaymentShowId, postPaymentSectionName, composerImpl, 0);
                return Unit.INSTANCE;
            }
            // Fallback screen, given nothing beyond the navigator.
            case 3: {
                Composer composer = (Composer) composerArg;
                FallbackScreenKt.FallbackScreen(null, navigator, composer, 0);
                return Unit.INSTANCE;
            }
            // Bottom navigation bar, built from the navigator alone.
            case 4: {
                Composer composer = (Composer) composerArg;
                BottomNavBarKt.BottomNavBar(navigator, null, null, composer, 0);
                return Unit.INSTANCE;
            }
            // My list: two navigator callbacks are remembered in separate slots, then passed with
            // the first value of the MyList route.
            case 5: {
                NavBackStackEntry entry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                Route.ProfileGraph.MyList myList = (Route.ProfileGraph.MyList) JsonConverter.getRoute(entry, Reflection.getOrCreateKotlinClass(Route.ProfileGraph.MyList.class));
                ComposeModifier modifier = WeightModifiers.weight(ComposeUtils.clip(ComposeUtils.fillMaxSize(Modifier.Companion)), 1.0f);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                boolean changed = composerImpl.changedInstance(navigator);
                Object rememberedValue = composerImpl.rememberedValue();
                // Each remember uses its own slots in call order, so the two blocks must keep
                // their order, and each repeats the changedInstance check for its own callback.
                if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                    rememberedValue = new NavigatorCallback(navigator, 2);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function0 onLoginClick = (Function0) rememberedValue;
                boolean changedAgain = composerImpl.changedInstance(navigator);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changedAgain || rememberedValue2 == ComposerCompanion.EMPTY) {
                    rememberedValue2 = new NavigatorCallback(navigator, 3);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                MyListScreenKt.MyListScreen(modifier, onLoginClick, navigator, (Function0) rememberedValue2, myList.component1(), composerImpl, 0, 0);
                return Unit.INSTANCE;
            }
            // Search: the view model is taken from the SearchSectionGraph entry, so every screen
            // in that graph shares it.
            case 6: {
                NavBackStackEntry entry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                boolean changed = composerImpl.changed(entry);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                    try {
                        // Looks the graph entry up by route class; when it is not on the back
                        // stack the exception is caught and this screen's own entry stands in.
                        rememberedValue = navigator.getBackStackEntry(Reflection.getOrCreateKotlinClass(Route.SearchSectionGraph.class));
                    } catch (Exception e) {
                        e.getMessage();
                        rememberedValue = entry;
                    }
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                // Either the search graph entry or, after a failed lookup, this screen's own
                // entry; both the store and the extras come from it.
                NavBackStackEntry graphEntry = (NavBackStackEntry) rememberedValue;
                CreationExtras extras = CreationExtrasExtKt.defaultExtras(graphEntry);
                Scope scope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
                SearchViewModel searchViewModel = (SearchViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SearchViewModel.class), graphEntry.getViewModelStore(), null, extras, null, scope, null);
                Object sectionResult;
                // Reads the section name from the graph route, catching any failure as a
                // Result.Failure value the way runCatching does.
                try {
                    sectionResult = ((Route.SearchSectionGraph) JsonConverter.getRoute(graphEntry, Reflection.getOrCreateKotlinClass(Route.SearchSectionGraph.class))).component1();
                } catch (Throwable e) {
                    sectionResult = new Result.Failure(e);
                }
                // Falls back to the search screen's own argument when the graph route can't be read.
                String sectionName = (String) (sectionResult instanceof Result.Failure
                        ? ((Route.SearchSectionGraph.SearchScreen) JsonConverter.getRoute(entry, Reflection.getOrCreateKotlinClass(Route.SearchSectionGraph.SearchScreen.class))).component1()
                        : sectionResult);
                // collectAsState subscribes to the view model's state and getValue reads the
                // current SearchState, so a new state recomposes this content.
                CursorColumns.SearchContent(navigator, searchViewModel, (SearchState) StateCollectors.collectAsState(searchViewModel.getState(), composerImpl).getValue(), sectionName, composerImpl, 0);
                return Unit.INSTANCE;
            }
            // See all: view model from the nearest owner's store; section id, title and source
            // come from the SeeAllScreen route.
            case 7: {
                NavBackStackEntry entry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                Object result = null;
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
                if (owner != null) {
                    CreationExtras extras = CreationExtrasExtKt.defaultExtras(owner);
                    Scope scope = KoinApplicationKt.currentKoinScope(composer, 0);
                    SeeAllViewModel seeAllViewModel = (SeeAllViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SeeAllViewModel.class), owner.getViewModelStore(), null, extras, null, scope, null);
                    Route.SeeAllSectionGraph.SeeAllScreen screenRoute = (Route.SeeAllSectionGraph.SeeAllScreen) JsonConverter.getRoute(entry, Reflection.getOrCreateKotlinClass(Route.SeeAllSectionGraph.SeeAllScreen.class));
                    String sectionId = screenRoute.getSectionIdValue();
                    String title = screenRoute.getTitleValue();
                    String source = screenRoute.getSourceValue();
                    SeeAllScreenKt.SeeAllScreen(this.navigator, seeAllViewModel, sectionId, title, source, composer, 0);
                    result = Unit.INSTANCE;
                } else {
                    ErrorUtils.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                return result;
            }
            // Subscription settings: cases 8, 9 and 10 resolve SubscriptionSettingsViewModel from
            // the entry returned by BackStackEntryResolver.resolveParentEntry, so they share one
            // instance whenever that resolver returns the same entry.
            case 8: {
                NavBackStackEntry entry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                Route.SubscriptionSettingsGraph.SubscriptionSettingsRouteScreen screenRoute = (Route.SubscriptionSettingsGraph.SubscriptionSettingsRouteScreen) JsonConverter.getRoute(entry, Reflection.getOrCreateKotlinClass(Route.SubscriptionSettingsGraph.SubscriptionSettingsRouteScreen.class));
                ComposerImpl composerImpl = (ComposerImpl) composer;
                boolean changed = composerImpl.changed(entry);
                Object rememberedValue = composerImpl.rememberedValue();
                // Resolution reruns only when this screen's entry changes or the slot is empty;
                // otherwise the remembered entry is kept across recompositions.
                if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                    rememberedValue = BackStackEntryResolver.resolveParentEntry(navigator, entry);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                NavBackStackEntry parentEntry = (NavBackStackEntry) rememberedValue;
                CreationExtras extras = CreationExtrasExtKt.defaultExtras(parentEntry);
                Scope scope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
                SubscriptionSettingsViewModel subscriptionSettingsViewModel = (SubscriptionSettingsViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SubscriptionSettingsViewModel.class), parentEntry.getViewModelStore(), null, extras, null, scope, null);
                // The collected state is read as ProfileScreenState, and the screen source comes
                // from this screen's own route.
                SubscriptionSettingsScreenKt.SubscriptionSettingsScreen(navigator, subscriptionSettingsViewModel, (ProfileScreenState) StateCollectors.collectAsState(subscriptionSettingsViewModel.getState(), composerImpl).getValue(), screenRoute.readScreenSource(), composerImpl, 0);
                return Unit.INSTANCE;
            }
            // Cancellation reason: same shared view model lookup as case 8, with only the screen
            // source read from the route.
            case 9: {
                NavBackStackEntry entry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                Route.SubscriptionSettingsGraph.CancellationReasonRouteScreen screenRoute = (Route.SubscriptionSettingsGraph.CancellationReasonRouteScreen) JsonConverter.getRoute(entry, Reflection.getOrCreateKotlinClass(Route.SubscriptionSettingsGraph.CancellationReasonRouteScreen.class));
                ComposerImpl composerImpl = (ComposerImpl) composer;
                boolean changed = composerImpl.changed(entry);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                    rememberedValue = BackStackEntryResolver.resolveParentEntry(navigator, entry);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                NavBackStackEntry parentEntry = (NavBackStackEntry) rememberedValue;
                CreationExtras extras = CreationExtrasExtKt.defaultExtras(parentEntry);
                Scope scope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
                CancellationReasonScreenKt.CancellationReasonScreen(navigator, (SubscriptionSettingsViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SubscriptionSettingsViewModel.class), parentEntry.getViewModelStore(), null, extras, null, scope, null), screenRoute.readScreenSource(), composerImpl, 0);
                return Unit.INSTANCE;
            }
            // Cancel plan confirmation: plan name, price and both renewal flags come from the
            // route; the view model is the one shared with cases 8 and 9.
            case 10: {
                NavBackStackEntry entry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                Route.SubscriptionSettingsGraph.CancelPlanConfirmationScreen screenRoute = (Route.SubscriptionSettingsGraph.CancelPlanConfirmationScreen) JsonConverter.getRoute(entry, Reflection.getOrCreateKotlinClass(Route.SubscriptionSettingsGraph.CancelPlanConfirmationScreen.class));
                ComposerImpl composerImpl = (ComposerImpl) composer;
                boolean changed = composerImpl.changed(entry);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                    rememberedValue = BackStackEntryResolver.resolveParentEntry(navigator, entry);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                NavBackStackEntry parentEntry = (NavBackStackEntry) rememberedValue;
                CreationExtras extras = CreationExtrasExtKt.defaultExtras(parentEntry);
                Scope scope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
                SubscriptionSettingsViewModel viewModel = (SubscriptionSettingsViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SubscriptionSettingsViewModel.class), parentEntry.getViewModelStore(), null, extras, null, scope, null);
                String planName = screenRoute.readPlanName();
                String planPrice = screenRoute.readPlanPrice();
                CancelPlanConfirmationKt.CancelPlanConfirmation(navigator, viewModel, screenRoute.readRenewEnable(), planName, planPrice, screenRoute.readAutoRenewalEnabled(), composerImpl, 0);
                return Unit.INSTANCE;
            }
            // Home content: HomeNavViewModel comes from the nearest owner's store, with the same
            // missing-owner check as case 0.
            case 11: {
                Composer composer = (Composer) composerArg;
                Object result = null;
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
                if (owner != null) {
                    CreationExtras extras = CreationExtrasExtKt.defaultExtras(owner);
                    Scope scope = KoinApplicationKt.currentKoinScope(composer, 0);
                    HomeNavHostKt.HomeContent(navigator, (HomeNavViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(HomeNavViewModel.class), owner.getViewModelStore(), null, extras, null, scope, null), composer, 0);
                    result = Unit.INSTANCE;
                } else {
                    ErrorUtils.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                return result;
            }
            // Web view info screen, shown for index 12 and for any other unmatched value,
            // including negative ones.
            default: {
                NavBackStackEntry entry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                Route.WebViewGraph.WebView webView = (Route.WebViewGraph.WebView) JsonConverter.getRoute(entry, Reflection.getOrCreateKotlinClass(Route.WebViewGraph.WebView.class));
                // A new InfoSlots is built on every composition, unlike the callback below, which
                // is remembered.
                InfoSlots infoSlots = new InfoSlots();
                int pageType = webView.getPageType();
                String url = webView.getURL();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The callback is rebuilt only when the navigator instance changes.
                boolean changed = composerImpl.changedInstance(navigator);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                    rememberedValue = new NavigatorCallback(navigator, 4);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                // URL and page type come from the WebView route; the navigator reaches the screen
                // only through the callback.
                InfoScreenKt.InfoScreen(infoSlots, url, (Function0) rememberedValue, pageType, composerImpl, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
