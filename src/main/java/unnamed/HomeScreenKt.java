/*
 * Composable home screen that collects the view model's state and shows one of three layouts: an
 * error box with a retry action, a centered progress spinner, or the full scaffold with a bottom
 * bar of tabs and the main content. Remembered slots hold the exit-dialog flag, a saveable scroll
 * state, a launch flag, a fixed tab catalogue, and the visible tab list derived from the user
 * state and two visibility flags. Three LaunchedEffects handle the launch arguments, user-state
 * changes and the interest screen, while a back handler and an exit dialog send actions back to
 * the view model. Every path ends the restart group and registers a HomeScreenRestart so the
 * runtime can call the function again with the same arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.core.domain.UserState;
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel;
import story.tv.drama.reels.core.feature.permissions.presentation.PermissionsViewModel;

public abstract class HomeScreenKt {
    /**
     * The trailing int carries the caller's change flags; it is combined into the dirty mask below
     * and passed unchanged to HomeScreenRestart, so a recomposition repeats the call exactly as it
     * was made.
     */
    public static final void HomeScreen(NavigatorHolder navigator, HomeParentViewModel viewModel,
            HttpClientFactory2 drawableResourceId, String launchSource, String launchPayload, Composer composer, int i) {
        // Throws NullPointerException when navigator is null, before any group is started.
        navigator.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-840450254);
        Applier applier = composerImpl.applier;
        // Each parameter sets the higher bit of its pair when the composer reports a change and
        // the lower bit otherwise: navigator 4/2, viewModel 32/16, drawableResourceId 256/128,
        // launchSource 2048/1024, launchPayload 16384/8192.
        int dirty = i | (composerImpl.changedInstance(navigator) ? 4 : 2)
                | (composerImpl.changedInstance(viewModel) ? 32 : 16)
                | (composerImpl.changed(drawableResourceId) ? 256 : 128)
                | (composerImpl.changed(launchSource) ? 2048 : 1024)
                | (composerImpl.changed(launchPayload) ? 16384 : 8192);
        RecomposeScope scope;
        HomeScreenRestart restart;
        // 0x2493 selects bit 0 plus the low bit of every parameter pair. When nothing changed,
        // dirty is 2|16|128|1024|8192 = 9362, the masked value equals 9362, the second argument is
        // false and the body may be skipped. If launchSource changed, 2048 replaces 1024, the
        // masked value is 8338, and the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composerImpl.startDefaults();
            // With bit 0 of the caller's flags set and the defaults still valid, the defaults
            // group is skipped; nothing sits between startDefaults and endDefaults either way.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            CompositionLocalKey defaultLocal = CompositionLocals.defaultLocal;
            // uiState is read through getValue() at each use below, so every read sees the latest
            // value collected from the view model.
            MutableState uiState = StateCollector.collectAsState(viewModel.getState(), composerImpl);
            // Remembered slots are matched by position, so the order of every rememberedValue call
            // must stay the same across compositions; the empty sentinel marks a slot being filled
            // for the first time.
            Object exitDialogValue = composerImpl.rememberedValue();
            Object empty = ComposerCompanion.empty;
            if (exitDialogValue == empty) {
                exitDialogValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(exitDialogValue);
            }
            MutableState showExitDialog = (MutableState) exitDialogValue;
            Saver scrollSaver = NotificationState.saver;
            Object[] inputs = new Object[0];
            // The scroll state comes from the remembered factory and is saved under "home_scroll"
            // with NotificationState.saver, so rememberSaveable can restore it after the host is
            // recreated.
            Object factoryValue = composerImpl.rememberedValue();
            if (factoryValue == empty) {
                factoryValue = new IndexedFactoryLambda(16);
                composerImpl.updateRememberedValue(factoryValue);
            }
            NotificationState notificationState = (NotificationState) ComposeHelpers.rememberSaveable(inputs,
                    scrollSaver, "home_scroll", (Function0) factoryValue, composerImpl, 3456, 0);
            // launchState starts false and is handed only to the launch-effect lambda; the same
            // MutableState instance is kept across recompositions.
            Object launchStateValue = composerImpl.rememberedValue();
            if (launchStateValue == empty) {
                launchStateValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(launchStateValue);
            }
            MutableState launchState = (MutableState) launchStateValue;
            // The countdown is passed on as a Long only when it is positive, otherwise as Unit: 0
            // or a negative value gives Unit.INSTANCE, and 90 gives 90L. Only the content lambda
            // receives it.
            Object countdownDisplay = ((HomeUiState) uiState.getValue()).getPremiumCountdown() > 0L
                    ? Long.valueOf(((HomeUiState) uiState.getValue()).getPremiumCountdown())
                    : Unit.INSTANCE;
            PermissionsViewModel permissionsViewModel = PermissionsViewModelProvider.get(composerImpl);
            // The error check comes first, so when both the error and loading flags are set, only
            // the error box is emitted. The state slots above are created before this branch, so
            // they keep their positions whichever layout is shown.
            if (((HomeUiState) uiState.getValue()).getHasError()) {
                composerImpl.startReplaceGroup(1806571634);
                ComposeModifier modifier = SizeModifiers.fillMaxSize(ComposeModifier.Companion, 1.0F);
                MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
                int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                ComposeScope localMap = composerImpl.currentCompositionLocalMap();
                ComposeModifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
                NodeFactoryHolder.ComposeNodeFactory nodeFactory = ComposeNodeFactoryHolder.constructor;
                // A node can only be emitted while an applier is attached; without one,
                // composition aborts here.
                if (applier == null) {
                    ComposeUtils.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                // A new layout node is created while the composer is inserting; otherwise the
                // existing node at this position is reused and only the setters below update it.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeUpdater.set(composerImpl, measurePolicy, ComposeNodeFactoryHolder.setMeasurePolicy);
                ComposeNodeUpdater.set(composerImpl, localMap, ComposeNodeFactoryHolder.setCompositionLocalMap);
                ComposeNodeUpdater.setKeyHash(composerImpl, hashCode, ComposeNodeFactoryHolder.setCompositeKeyHash);
                ComposeNodeUpdater.update(composerImpl, ComposeNodeFactoryHolder.initNode);
                ComposeNodeUpdater.set(composerImpl, materialized, ComposeNodeFactoryHolder.setModifier);
                BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
                boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                Object retryAction = composerImpl.rememberedValue();
                // The retry lambda is rebuilt whenever viewModel is a different instance, so retry
                // always reaches the current view model.
                if (viewModelChanged || retryAction == empty) {
                    retryAction = new HomeViewModelLambda(viewModel, 1);
                    composerImpl.updateRememberedValue(retryAction);
                }
                ErrorScreenKt.ErrorScreen(0, composerImpl, null, (Function0) retryAction);
                // end(true) closes the Box node and end(false) closes the replace group; both must
                // be closed before the restart group ends.
                composerImpl.end(true);
                composerImpl.end(false);
                // This early return must still end the restart group and register a restart; the
                // last argument is 1 here, 2 on the loading exit and 0 at the normal end.
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    restart = new HomeScreenRestart(navigator, viewModel, drawableResourceId, launchSource,
                            launchPayload, i, 1);
                    scope.block = restart;
                    return;
                }
                return;
            }
            // An empty replace group keeps the group sequence the same shape whether or not the
            // error branch ran, so the groups and slots that follow line up.
            composerImpl.startReplaceGroup(1806877232);
            composerImpl.end(false);
            // Loading shows only a centered CircularProgressIndicator and returns; the tabs,
            // effects and back handler below are not composed while loading.
            if (((HomeUiState) uiState.getValue()).isLoading()) {
                composerImpl.startReplaceGroup(1806909968);
                ComposeModifier modifier = SizeModifiers.fillMaxSize(ComposeModifier.Companion, 1.0F);
                MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.center, false);
                int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                ComposeScope localMap = composerImpl.currentCompositionLocalMap();
                ComposeModifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
                NodeFactoryHolder.ComposeNodeFactory nodeFactory = ComposeNodeFactoryHolder.constructor;
                if (applier == null) {
                    ComposeUtils.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeUpdater.set(composerImpl, measurePolicy, ComposeNodeFactoryHolder.setMeasurePolicy);
                ComposeNodeUpdater.set(composerImpl, localMap, ComposeNodeFactoryHolder.setCompositionLocalMap);
                ComposeNodeUpdater.setKeyHash(composerImpl, hashCode, ComposeNodeFactoryHolder.setCompositeKeyHash);
                ComposeNodeUpdater.update(composerImpl, ComposeNodeFactoryHolder.initNode);
                ComposeNodeUpdater.set(composerImpl, materialized, ComposeNodeFactoryHolder.setModifier);
                BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
                ProgressIndicatorKt.CircularProgressIndicator(null, 0L, 0.0F, 0L, 0, 0.0F, composerImpl, 0, 63);
                composerImpl.end(true);
                composerImpl.end(false);
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    restart = new HomeScreenRestart(navigator, viewModel, drawableResourceId, launchSource,
                            launchPayload, i, 2);
                    scope.block = restart;
                    return;
                }
                return;
            }
            composerImpl.startReplaceGroup(1807094480);
            composerImpl.end(false);
            Unit unit = Unit.INSTANCE;
            // launchPayload's pair sits under 0xe000 and equals 16384 only when it changed;
            // launchSource's pair sits under 0x1c00 and equals 2048 only when it changed. The
            // non-short-circuit | makes every changedInstance call run, so each one keeps its
            // slot.
            boolean launchChanged = (0xe000 & dirty) == 16384 | (dirty & 0x1c00) == 2048
                    | composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(permissionsViewModel);
            Object launchEffect = composerImpl.rememberedValue();
            if (launchChanged || launchEffect == empty) {
                launchEffect = new HomeRouteLambda(launchPayload, launchSource, launchState, viewModel,
                        permissionsViewModel, null);
                composerImpl.updateRememberedValue(launchEffect);
            }
            // Keyed on Unit, the effect starts once when this part enters composition; a rebuilt
            // lambda carrying new launch arguments does not restart an effect that is already
            // running.
            Effects.LaunchedEffect(composerImpl, unit, (Function2) launchEffect);
            Object tabsValue = composerImpl.rememberedValue();
            // The tab catalogue has no key, so its six entries and icons are built only on the
            // first composition. Free Trial and Subscription use placeholder icons for both their
            // normal and selected states.
            if (tabsValue == empty) {
                Pair[] pairs = new Pair[6];
                HomeTab.Home homeTab = HomeTab.Home.INSTANCE;
                AppIcons.Default iconStyle = AppIcons.Default.INSTANCE;
                IconRegistry registry = AppIcons.registry;
                TabIcon homeIcon = (TabIcon) AppIcons.homeIcon.getValue();
                TabIcon homeSelectedIcon = (TabIcon) AppIcons.homeSelectedIcon.getValue();
                TabContent homeContent = new TabContent(homeIcon, homeSelectedIcon, "Home");
                Pair homePair = new Pair<>(homeTab, homeContent);
                HomeTab.Explore exploreTab = HomeTab.Explore.INSTANCE;
                TabIcon exploreIcon = (TabIcon) AppIcons.exploreIcon.getValue();
                TabIcon exploreSelectedIcon = (TabIcon) AppIcons.exploreSelectedIcon.getValue();
                TabContent exploreContent = new TabContent(exploreIcon, exploreSelectedIcon, "Explore");
                Pair explorePair = new Pair<>(exploreTab, exploreContent);
                HomeTab.FreeTrial freeTrialTab = HomeTab.FreeTrial.INSTANCE;
                TabIcon freeTrialIcon = AppIcons.placeholder(iconStyle);
                TabIcon freeTrialSelectedIcon = AppIcons.placeholder(iconStyle);
                TabContent freeTrialContent = new TabContent(freeTrialIcon, freeTrialSelectedIcon, "Free Trial");
                Pair freeTrialPair = new Pair<>(freeTrialTab, freeTrialContent);
                HomeTab.Profile profileTab = HomeTab.Profile.INSTANCE;
                TabIcon profileIcon = (TabIcon) AppIcons.profileIcon.getValue();
                TabIcon profileSelectedIcon = (TabIcon) AppIcons.profileSelectedIcon.getValue();
                TabContent profileContent = new TabContent(profileIcon, profileSelectedIcon, "Profile");
                Pair profilePair = new Pair<>(profileTab, profileContent);
                HomeTab.Subscription subscriptionTab = HomeTab.Subscription.INSTANCE;
                TabIcon subscriptionIcon = AppIcons.placeholder(iconStyle);
                TabIcon subscriptionSelectedIcon = AppIcons.placeholder(iconStyle);
                TabContent subscriptionContent = new TabContent(subscriptionIcon, subscriptionSelectedIcon,
                        "Subscription");
                Pair subscriptionPair = new Pair<>(subscriptionTab, subscriptionContent);
                HomeTab.MyList myListTab = HomeTab.MyList.INSTANCE;
                TabIcon myListIcon = (TabIcon) AppIcons.myListIcon.getValue();
                TabIcon myListSelectedIcon = (TabIcon) AppIcons.myListSelectedIcon.getValue();
                TabContent myListContent = new TabContent(myListIcon, myListSelectedIcon, "My List");
                Pair myListPair = new Pair<>(myListTab, myListContent);
                pairs[0] = homePair;
                pairs[1] = explorePair;
                pairs[2] = freeTrialPair;
                pairs[3] = profilePair;
                pairs[4] = subscriptionPair;
                pairs[5] = myListPair;
                tabsValue = MapBuilders.mapOf(pairs);
                composerImpl.updateRememberedValue(tabsValue);
            }
            Map homeTabs = (Map) tabsValue;
            UserState userState = ((HomeUiState) uiState.getValue()).getUserState();
            boolean showExploreTab = ((HomeUiState) uiState.getValue()).getShowExploreTab();
            boolean showMyListTab = ((HomeUiState) uiState.getValue()).getShowMyListTab();
            // The visible tab list is rebuilt only when the user state's ordinal or either
            // visibility flag changes; otherwise the remembered list is reused.
            boolean tabsChanged = composerImpl.changed(userState.ordinal()) | composerImpl.changed(showExploreTab)
                    | composerImpl.changed(showMyListTab);
            Object tabListValue = composerImpl.rememberedValue();
            if (tabsChanged || tabListValue == empty) {
                TabConfigBuilder builder = TabConfigBuilder.INSTANCE;
                UserState currentUserState = ((HomeUiState) uiState.getValue()).getUserState();
                boolean exploreVisible = ((HomeUiState) uiState.getValue()).getShowExploreTab();
                boolean myListVisible = ((HomeUiState) uiState.getValue()).getShowMyListTab();
                // Null checks on the catalogue and the user state, which throw
                // NullPointerException before any tab is added.
                homeTabs.getClass();
                currentUserState.getClass();
                // The order is fixed: Home, optional Explore, at most one offer tab, optional My
                // List, and Profile last. For example, NON_PREMIUM with Explore shown and My List
                // hidden gives Home, Explore, Subscription, Profile; PREMIUM_ACTIVE with both
                // shown gives Home, Explore, My List, Profile.
                ArrayList tabList = new ArrayList<>();
                TabConfigBuilder.addTab(tabList, HomeTab.Home.INSTANCE, homeTabs, true);
                if (exploreVisible) {
                    TabConfigBuilder.addTab(tabList, HomeTab.Explore.INSTANCE, homeTabs, true);
                }
                // The offer tab depends on the user's subscription state
                switch (currentUserState) {
                    case TRIAL_ELIGIBLE:
                        TabConfigBuilder.addTab(tabList, HomeTab.FreeTrial.INSTANCE, homeTabs, false);
                        break;
                    case NON_PREMIUM:
                    case PREMIUM_MANDATE_CANCELED:
                        TabConfigBuilder.addTab(tabList, HomeTab.Subscription.INSTANCE, homeTabs, false);
                        break;
                    case PREMIUM_ACTIVE:
                    case PAUSED:
                    // Active premium, paused and undefined users get no offer tab.
                    case UNDEFINED:
                        break;
                    default:
                        NoWhenBranch.fail();
                        return;
                }
                if (myListVisible) {
                    TabConfigBuilder.addTab(tabList, HomeTab.MyList.INSTANCE, homeTabs, true);
                }
                TabConfigBuilder.addTab(tabList, HomeTab.Profile.INSTANCE, homeTabs, true);
                composerImpl.updateRememberedValue(tabList);
                tabListValue = tabList;
            }
            List tabs = (List) tabListValue;
            UserState effectUserState = ((HomeUiState) uiState.getValue()).getUserState();
            // The user-state effect is keyed on the user state, so it restarts each time the state
            // changes; its lambda is rebuilt when uiState or viewModel changes.
            boolean userStateChanged = composerImpl.changed(uiState) | composerImpl.changedInstance(viewModel);
            Object userStateEffect = composerImpl.rememberedValue();
            if (userStateChanged || userStateEffect == empty) {
                userStateEffect = new UserStateChangeEffect(viewModel, uiState, null);
                composerImpl.updateRememberedValue(userStateEffect);
            }
            Effects.LaunchedEffect(composerImpl, effectUserState, (Function2) userStateEffect);
            Boolean shouldShowInterestScreen = ((HomeUiState) uiState.getValue()).getShouldShowInterestScreen();
            boolean interestChanged = composerImpl.changed(uiState);
            Object interestEffect = composerImpl.rememberedValue();
            if (interestChanged || interestEffect == empty) {
                interestEffect = new InterestScreenEffect(uiState, null);
                composerImpl.updateRememberedValue(interestEffect);
            }
            // Keyed on shouldShowInterestScreen, this effect restarts only when that value
            // changes.
            Effects.LaunchedEffect(composerImpl, shouldShowInterestScreen, (Function2) interestEffect);
            boolean backChanged = composerImpl.changed(uiState) | composerImpl.changedInstance(viewModel);
            Object backAction = composerImpl.rememberedValue();
            if (backChanged || backAction == empty) {
                backAction = new MultiCaptureLambda(viewModel, showExitDialog, uiState, 21);
                composerImpl.updateRememberedValue(backAction);
            }
            // The back handler is always enabled, so every back press goes to the action built
            // from viewModel, showExitDialog and uiState.
            BackHandlerKt.BackHandler(true, (Function0) backAction, composerImpl, 6);
            // The dialog shows while showExitDialog holds true; in this method only the close
            // lambda sets it back to false.
            if ((Boolean) showExitDialog.getValue()) {
                composerImpl.startReplaceGroup(1812150828);
                Object seenValue = composerImpl.rememberedValue();
                // This slot is empty only the first time the dialog group composes, so the
                // tracking event and ExitDialogShown go out once per appearance, not on every
                // recomposition. Both are sent during composition itself.
                if (seenValue == empty) {
                    viewModel.onAction(new HomeParentAction.TrackEvent("app_exit_popup_seen"));
                    viewModel.onAction(HomeParentAction.ExitDialogShown.INSTANCE);
                    composerImpl.updateRememberedValue(Boolean.TRUE);
                }
                long confirmColor = AppColors.primary;
                long dismissColor = AppColors.onPrimary;
                boolean confirmChanged = composerImpl.changedInstance(viewModel);
                Object confirmValue = composerImpl.rememberedValue();
                // The confirm and dismiss lambdas, variants 2 and 3, are rebuilt when viewModel
                // changes, so they always act on the current instance.
                if (confirmChanged || confirmValue == empty) {
                    confirmValue = new HomeViewModelLambda(viewModel, 2);
                    composerImpl.updateRememberedValue(confirmValue);
                }
                Function0 onConfirm = (Function0) confirmValue;
                boolean dismissChanged = composerImpl.changedInstance(viewModel);
                Object dismissValue = composerImpl.rememberedValue();
                if (dismissChanged || dismissValue == empty) {
                    dismissValue = new HomeViewModelLambda(viewModel, 3);
                    composerImpl.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                Object closeValue = composerImpl.rememberedValue();
                // The close lambda only sets showExitDialog to false; the state it captures never
                // changes, so it is remembered without a key.
                if (closeValue == empty) {
                    closeValue = (Function0) () -> { showExitDialog.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                    composerImpl.updateRememberedValue(closeValue);
                }
                AppDialogKt.AppDialog(null, "Exit App", "Are you sure you want to exit?", confirmColor, dismissColor,
                        "Exit", "Cancel", onConfirm, onDismiss, (Function0) closeValue, true, null, null,
                        composerImpl, 807103926, 6, 6144);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1813661520);
                composerImpl.end(false);
            }
            // The scaffold receives the bottom bar and the content as remembered composable
            // lambdas with fixed keys. The bar gets the tab list, and the content gets the
            // countdown value, navigator, scroll state and drawableResourceId.
            AppScaffoldKt.AppScaffold(null, ScaffoldDefaultValues.contentInsets,
                    ComposableLambdas.remember(-593129865, new HomeBottomBar(tabs, viewModel, uiState), composerImpl),
                    null, null, 0, 0L, 0L, null,
                    ComposableLambdas.remember(1017714753, new HomeContent(countdownDisplay, viewModel, uiState,
                            navigator, notificationState, drawableResourceId, 0), composerImpl),
                    composerImpl, 805306800, 505);
        } else {
            // Nothing changed and skipping is allowed, so the whole body, including its effects,
            // stays as it was last composed.
            composerImpl.skipToGroupEnd();
        }
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The normal end registers restart variant 0 with the caller's original flags i.
        restart = new HomeScreenRestart(navigator, viewModel, drawableResourceId, launchSource, launchPayload, i, 0);
        scope.block = restart;
    }
}
