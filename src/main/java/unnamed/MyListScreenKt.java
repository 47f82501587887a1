/*
 * Builds the My List screen in Compose. It resolves MyListViewModel through Koin with the screen
 * name as a parameter, collects its state and paging flows, and draws exactly one of four things:
 * a loading spinner, an error view, an empty view or a tabbed pager scaffold. CollectEvents is
 * called from MyListScreen to keep an event collector running against the view model and
 * navigator. Launched effects run the view model's initial work and tie the pager's page to the
 * state's selected tab index. A removal confirmation dialog is drawn on top whenever the state
 * asks for one.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;

import story.tv.drama.reels.feature.mylist.domain.model.MyListSection;
import story.tv.drama.reels.feature.mylist.presentation.viewmodel.MyListViewModel;

public abstract class MyListScreenKt {
    /**
     * Keeps one event-collecting coroutine per view model. The collector lambda is remembered
     * against both arguments and launched keyed on the view model, so a new view model instance
     * cancels the running collection and starts it again.
     */
    public static final void CollectEvents(MyListViewModel myListViewModel, NavigatorHolder navigatorHolder, Composer composer, final int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(831355114);
        // Each argument owns a three-bit slot in changed. When the caller left the slot clear, the
        // composer is asked and writes 4 for changed or 2 for unchanged. Slot 0 is checked with
        // mask 6 and slot 1 with mask 48.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(myListViewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(navigatorHolder) ? 32 : 16;
        }
        // 19 keeps bit 0 plus the low bit of each slot. The result equals 18 only when the slots
        // read 2 and 16 and bit 0 is clear, and only then is the body skipped. For example, a
        // changed view model (4) with an unchanged holder (16) gives 20 & 19 = 16, so the body
        // runs.
        if (composerImpl.shouldExecute(1 & dirty, (dirty & 19) != 18)) {
            GroupMarker marker = ComposerKeys.marker;
            boolean inputsChanged = composerImpl.changedInstance(myListViewModel) | composerImpl.changedInstance(navigatorHolder);
            Object remembered = composerImpl.rememberedValue();
            // The remembered slot holds EMPTY on first composition, so the collector is built then
            // and rebuilt whenever either input instance changes.
            if (inputsChanged || remembered == ComposerEmpty.EMPTY) {
                remembered = new MyListEventsCollector(myListViewModel, navigatorHolder, null);
                composerImpl.updateRememberedValue(remembered);
            }
            Effects.launchedEffect(composerImpl, myListViewModel, (Function2) remembered);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this call can recompose on its own. Its callback reruns
        // CollectEvents with the same arguments and the original changed bits.
        SlotNode restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RecomposeCallback(myListViewModel, navigatorHolder, changed, 14);
        }
    }

    /**
     * Defaults are signalled through the defaults bits: 1 for modifier, 8 for onNavigationClick
     * and 16 for screenName. onExploreClick and navigatorHolder have no default.
     */
    public static final void MyListScreen(final ComposeModifier modifier, final Function0 onExploreClick, final NavigatorHolder navigatorHolder, final Function0 onNavigationClick, final String screenName, Composer composer, final int changed, final int defaults) {
        int dirty;
        // getClass throws NullPointerException on a null argument, so a missing required argument
        // fails before any group is opened.
        onExploreClick.getClass();
        navigatorHolder.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1158313229);
        int modifierDefault = defaults & 1;
        // A defaulted parameter gets 6 (both low bits) in its slot, so it is treated as static and
        // never compared.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onExploreClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(navigatorHolder) ? 256 : 128;
        }
        int navigationDefault = defaults & 8;
        if (navigationDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onNavigationClick) ? 2048 : 1024;
        }
        int screenNameDefault = defaults & 16;
        if (screenNameDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(screenName) ? 16384 : 8192;
        }
        // 9363 keeps bit 0 plus the low bit of all five slots. The result equals 9362
        // (2+16+128+1024+8192) only when every slot reads unchanged or static and bit 0 is clear.
        // In that case the body is skipped, but a restarter is still installed.
        if (!composerImpl.shouldExecute(1 & dirty, (dirty & 9363) != 9362)) {
            composerImpl.skipToGroupEnd();
            SlotNode skippedScope = composerImpl.endRestartGroup();
            if (skippedScope != null) {
                skippedScope.block = new MyListScreenRestarter(modifier, onExploreClick, navigatorHolder, onNavigationClick, screenName, changed, defaults, 1);
            }
            return;
        }
        // Resolves the defaults: the empty modifier companion, no navigation click handler, and
        // the screen name "my_list_tab".
        ComposeModifier currentModifier = modifierDefault != 0 ? ComposeModifier.Companion : modifier;
        Function0 currentNavigationClick = navigationDefault != 0 ? null : onNavigationClick;
        String currentScreenName = screenNameDefault != 0 ? "my_list_tab" : screenName;
        GroupMarker marker = ComposerKeys.marker;
        // True only when screenName's slot (mask 57344) reads 16384, meaning the composer saw a
        // new value. A defaulted name sets 24576, so the parameter lambda is then built only on
        // first composition.
        boolean screenNameChanged = (dirty & 57344) == 16384;
        Object rememberedParams = composerImpl.rememberedValue();
        if (screenNameChanged || rememberedParams == ComposerEmpty.EMPTY) {
            rememberedParams = new StringParamsLambda(currentScreenName, 1);
            composerImpl.updateRememberedValue(rememberedParams);
        }
        // The remembered lambda carries currentScreenName and is passed to Koin as the view
        // model's parameter definition.
        Function0 parametersDefinition = (Function0) rememberedParams;
        ViewModelStoreOwnerLocal.INSTANCE.getClass();
        ViewModelOwner viewModelOwner = ViewModelStoreOwnerLocal.getCurrent(composerImpl);
        // Without a ViewModelStoreOwner there is no store to resolve the view model from, so the
        // screen stops composing after raising the error.
        if (viewModelOwner == null) {
            ErrorHelpers.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return;
        }
        androidx.lifecycle.viewmodel.CreationExtras extras = CreationExtrasExtKt.defaultExtras(viewModelOwner);
        Scope koinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
        // Resolves MyListViewModel from the owner's store, using default creation extras and the
        // Koin scope of the current composition.
        MyListViewModel myListViewModel = (MyListViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(MyListViewModel.class), viewModelOwner.getViewModelStore(), null, extras, null, koinScope, parametersDefinition);
        MutableState uiState = StateCollectors.collectAsState(myListViewModel.getState(), composerImpl);
        Object rememberedScope = composerImpl.rememberedValue();
        Composer.Companion.getClass();
        // The coroutine scope has no inputs, so it is created once and kept for as long as this
        // slot stays in the composition.
        if (rememberedScope == ComposerEmpty.EMPTY) {
            rememberedScope = Effects.createCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
            composerImpl.updateRememberedValue(rememberedScope);
        }
        CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
        androidx.compose.foundation.lazy.LazyListState sectionRepository = LazyListStates.rememberListState(0, 3, composerImpl);
        List tabs = ((ListItem) uiState.getValue()).tabs;
        int selectedTabIndex = ((ListItem) uiState.getValue()).selectedTabIndex;
        List items = ((ListItem) uiState.getValue()).items;
        boolean tabsChanged = composerImpl.changedInstance(tabs);
        Object rememberedPageCount = composerImpl.rememberedValue();
        // The page-count supplier is rebuilt only when the tabs list instance changes, so
        // replacing the tabs gives the pager a new count.
        if (tabsChanged || rememberedPageCount == ComposerEmpty.EMPTY) {
            Function0 pageCount = new ListLambdas(tabs, 3);
            composerImpl.updateRememberedValue(pageCount);
            rememberedPageCount = pageCount;
        }
        ExploreCallbacks pagerState = PagerStates.rememberPagerState(selectedTabIndex, (Function0) rememberedPageCount, composerImpl, 0, 2);
        PagingItems listPages = PagingCollectors.collectItems(((ListItem) uiState.getValue()).listPagesFlow, composerImpl);
        PagingItems historyPages = PagingCollectors.collectItems(((ListItem) uiState.getValue()).historyPagesFlow, composerImpl);
        // Shifting right by three moves navigatorHolder's slot (mask 896) into slot 1 (mask 112),
        // which is where CollectEvents reads its second argument. The view model slot is left
        // clear, so CollectEvents asks the composer about it.
        int shiftedDirty = dirty >> 3;
        CollectEvents(myListViewModel, navigatorHolder, composerImpl, shiftedDirty & 112);
        Unit unit = Unit.INSTANCE;
        boolean viewModelChanged = composerImpl.changedInstance(myListViewModel);
        Object rememberedInit = composerImpl.rememberedValue();
        if (viewModelChanged || rememberedInit == ComposerEmpty.EMPTY) {
            MyListInitEffect initEffect = new MyListInitEffect(myListViewModel, null);
            composerImpl.updateRememberedValue(initEffect);
            rememberedInit = initEffect;
        }
        // Keyed on Unit, so this init effect launches when the screen enters composition and is
        // not relaunched by later recompositions.
        Effects.launchedEffect(composerImpl, unit, (Function2) rememberedInit);
        Integer tabKey = selectedTabIndex;
        boolean tabInputsChanged = composerImpl.changed(pagerState) | composerImpl.changedInt(selectedTabIndex);
        Object rememberedPagerSync = composerImpl.rememberedValue();
        if (tabInputsChanged || rememberedPagerSync == ComposerEmpty.EMPTY) {
            SyncPagerToTabEffect pagerSync = new SyncPagerToTabEffect(pagerState, selectedTabIndex, null);
            composerImpl.updateRememberedValue(pagerSync);
            rememberedPagerSync = pagerSync;
        }
        // Relaunched each time the state's selectedTabIndex changes, and given the pager state and
        // the new index.
        Effects.launchedEffect(composerImpl, tabKey, (Function2) rememberedPagerSync);
        Integer pageKey = pagerState.position.currentPage.getIntValue();
        boolean pageInputsChanged = composerImpl.changed(pagerState) | composerImpl.changedInt(selectedTabIndex) | composerImpl.changedInstance(myListViewModel);
        Object rememberedTabSync = composerImpl.rememberedValue();
        if (pageInputsChanged || rememberedTabSync == ComposerEmpty.EMPTY) {
            SyncTabToPagerEffect tabSync = new SyncTabToPagerEffect(pagerState, selectedTabIndex, myListViewModel, null);
            composerImpl.updateRememberedValue(tabSync);
            rememberedTabSync = tabSync;
        }
        // Keyed on the pager's current page rather than the tab index. A swipe that moves the
        // pager from page 0 to 1 therefore relaunches this effect even before selectedTabIndex
        // changes; it also receives the index and the view model.
        Effects.launchedEffect(composerImpl, pageKey, (Function2) rememberedTabSync);
        ListItem listItem = (ListItem) uiState.getValue();
        // The dialog is drawn in addition to whichever branch follows, because this branch does
        // not return. Both outcomes sit in their own replace groups, so the remembered slots
        // inside do not shift when the dialog appears or disappears.
        if (listItem.showRemoveDialog) {
            composerImpl.startReplaceGroup(1543763650);
            // Only a MyList removal section uses the "your list" wording. Any other section,
            // including null, gets the watch-history title and message.
            boolean isMyList = ((ListItem) uiState.getValue()).removalSection instanceof MyListSection.MyList;
            String title = isMyList ? "Remove from your list?" : "Remove from watch history?";
            String message = isMyList ? "Are you sure you want to remove this drama from your list?" : "Are you sure you want to remove this drama from your watch history?";
            boolean firstChanged = composerImpl.changedInstance(myListViewModel);
            Object rememberedFirst = composerImpl.rememberedValue();
            if (firstChanged || rememberedFirst == ComposerEmpty.EMPTY) {
                // MyListActions variants 0, 1 and 2 are passed, in that order, as the dialog's
                // three callbacks after the Cancel and Remove labels. Each is remembered
                // separately against the view model.
                rememberedFirst = new MyListActions(myListViewModel, 0);
                composerImpl.updateRememberedValue(rememberedFirst);
            }
            Function0 firstAction = (Function0) rememberedFirst;
            boolean secondChanged = composerImpl.changedInstance(myListViewModel);
            Object rememberedSecond = composerImpl.rememberedValue();
            if (secondChanged || rememberedSecond == ComposerEmpty.EMPTY) {
                rememberedSecond = new MyListActions(myListViewModel, 1);
                composerImpl.updateRememberedValue(rememberedSecond);
            }
            Function0 secondAction = (Function0) rememberedSecond;
            boolean thirdChanged = composerImpl.changedInstance(myListViewModel);
            Object rememberedThird = composerImpl.rememberedValue();
            if (thirdChanged || rememberedThird == ComposerEmpty.EMPTY) {
                rememberedThird = new MyListActions(myListViewModel, 2);
                composerImpl.updateRememberedValue(rememberedThird);
            }
            ConfirmationDialogKt.ConfirmationDialog(null, title, message, 0L, 0L, "Cancel", "Remove", firstAction, secondAction, (Function0) rememberedThird, false, null, null, composerImpl, 1769478, 0, 7192);
            composerImpl.end(false);
        } else {
            composerImpl.startReplaceGroup(1544680661);
            composerImpl.end(false);
        }
        // Loading takes priority over error, empty and content. Each of these branches closes the
        // restart group and returns, so only one of them is drawn per composition.
        if (((ListItem) uiState.getValue()).isLoading) {
            composerImpl.startReplaceGroup(1544726231);
            ComposeModifier fillModifier = SizeModifiers.fillMaxSize(ComposeModifier.Companion, 1.0f);
            Alignments.Companion.getClass();
            MeasurePolicy2 boxMeasurePolicy = BoxLayouts.measurePolicy(AlignmentCompanion.CENTER, false);
            int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeScope localMap = composerImpl.currentCompositionLocalMap();
            ComposeModifier materializedModifier = ModifierMaterializer.materialize(composerImpl, fillModifier);
            UiNode.Companion.getClass();
            NodeFactory.Creator nodeCreator = UiNodeCompanion.constructor;
            // The Box is emitted inline, and no node can be created without an applier.
            if (composerImpl.applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // While inserting, that is on this group's first composition, a new layout node is
            // created. Otherwise the existing node is reused and only the property updates below
            // apply.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeCreator);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, boxMeasurePolicy, UiNodeCompanion.setMeasurePolicy);
            NodeUpdater.set(composerImpl, localMap, UiNodeCompanion.setLocalMap);
            NodeUpdater.setInt(composerImpl, compositeKeyHash, UiNodeCompanion.setKeyHash);
            NodeUpdater.init(composerImpl, UiNodeCompanion.initNode);
            NodeUpdater.set(composerImpl, materializedModifier, UiNodeCompanion.setModifier);
            BoxScopeSingleton boxScope = BoxScopeSingleton.INSTANCE;
            ThemeColors.INSTANCE.getClass();
            ProgressIndicators.CircularProgress(null, ThemeColors.current(composerImpl), 0.0f, 0L, 0, 0.0f, composerImpl, 0, 61);
            // end(true) closes the node and end(false) closes the replace group. Both must be
            // closed before endRestartGroup is called.
            composerImpl.end(true);
            composerImpl.end(false);
            SlotNode loadingScope = composerImpl.endRestartGroup();
            if (loadingScope != null) {
                // Each early return installs its own restarter so the screen can recompose alone.
                // The restarter captures the resolved default values together with the original
                // defaults bits.
                loadingScope.block = new MyListScreenRestarter(currentModifier, onExploreClick, navigatorHolder, currentNavigationClick, currentScreenName, changed, defaults, 2);
                return;
            }
            return;
        }
        // Empty replace groups mark a branch that was not taken, which keeps the group structure
        // consistent when the state moves between branches.
        composerImpl.startReplaceGroup(1544939573);
        composerImpl.end(false);
        if (((ListItem) uiState.getValue()).errorMessage != null) {
            composerImpl.startReplaceGroup(1544994784);
            String errorMessage = ((ListItem) uiState.getValue()).errorMessage;
            // getClass acts as a null check on the message read back from state before it is
            // shown.
            errorMessage.getClass();
            boolean retryChanged = composerImpl.changedInstance(myListViewModel);
            Object rememberedRetry = composerImpl.rememberedValue();
            if (retryChanged || rememberedRetry == ComposerEmpty.EMPTY) {
                // Variant 3 of MyListActions is the callback handed to ErrorState, remembered
                // against the view model.
                rememberedRetry = new MyListActions(myListViewModel, 3);
                composerImpl.updateRememberedValue(rememberedRetry);
            }
            ErrorStateKt.ErrorState(errorMessage, (Function0) rememberedRetry, composerImpl, 0);
            composerImpl.end(false);
            SlotNode errorScope = composerImpl.endRestartGroup();
            if (errorScope != null) {
                errorScope.block = new MyListScreenRestarter(currentModifier, onExploreClick, navigatorHolder, currentNavigationClick, currentScreenName, changed, defaults, 3);
                return;
            }
            return;
        }
        composerImpl.startReplaceGroup(1545168725);
        composerImpl.end(false);
        // An empty items list shows the empty view even when tabs exist, so the pager scaffold is
        // built only when there is at least one item.
        if (items.isEmpty()) {
            composerImpl.startReplaceGroup(1545206762);
            // The flags move onExploreClick's slot (mask 112) down into slot 0 and modifier's slot
            // (mask 14) up into slot 3. For example, a changed modifier (4) becomes 2048. 432
            // marks slots 1 and 2 as static for the constant arguments.
            EmptyStateKt.EmptyState((shiftedDirty & 14) | 432 | ((dirty << 9) & 7168), composerImpl, currentModifier, "Start adding your favourite dramas to see them here", onExploreClick);
            composerImpl.end(false);
            SlotNode emptyScope = composerImpl.endRestartGroup();
            if (emptyScope != null) {
                emptyScope.block = new MyListScreenRestarter(currentModifier, onExploreClick, navigatorHolder, currentNavigationClick, currentScreenName, changed, defaults, 0);
                return;
            }
            return;
        }
        composerImpl.startReplaceGroup(1545463349);
        composerImpl.end(false);
        // The top-bar content receives the pager, tabs, list state, coroutine scope and navigation
        // click. The body content receives the pager, items, both paging streams, the whole state,
        // the explore click and the view model. Only modifier's change bits (mask 14) are
        // forwarded.
        ScaffoldKt.Scaffold(currentModifier, ComposableHelper.rememberRetainedContent(-91846711, new MyListTopBar(pagerState, tabs, sectionRepository, coroutineScope, currentNavigationClick), composerImpl), null, null, null, 0, 0L, 0L, null, ComposableHelper.rememberRetainedContent(-1167945826, new MyListPagerContent(pagerState, items, listPages, uiState, onExploreClick, myListViewModel, historyPages), composerImpl), composerImpl, (dirty & 14) | 805306416, 508);
        SlotNode restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Uses the same restarter variant as the skipped path, so a later recomposition reruns
            // the full screen.
            restartScope.block = new MyListScreenRestarter(currentModifier, onExploreClick, navigatorHolder, currentNavigationClick, currentScreenName, changed, defaults, 1);
        }
    }
}
