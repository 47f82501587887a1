/*
 * Shows the explore screen. ExploreScreen gets an ExploreViewModel from the current
 * ViewModelStoreOwner and Koin scope and collects its state. That state supplies the initial page
 * and the page count of a full-size pager. A loading or error overlay, chosen by the state's
 * status, sits over the pager. After the pager box come page-change, start, service and dispose
 * effects, the model's screen-manager host, and a call to ExploreEffects. Every callback and
 * effect is kept in the composer's remembered slots and rebuilt only when a value it captures
 * reads as changed, so an unchanged recomposition reuses the earlier instances.
 */
package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;

import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel;

public abstract class ExploreScreenKt {
    /**
     * The dirty mask gives each parameter three bits: model at 0xe, pagerState at 0x70 and
     * navController at 0x380. In each slot the lower value (2, 16, 128) means unchanged and the
     * higher one (4, 32, 256) means changed. A slot the caller has already filled is kept as it
     * is, and only empty slots are compared here.
     */
    public static final void ExploreEffects(ExploreViewModel model, PagerState pagerState, androidx.navigation.b navController,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1857453499);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(pagerState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(navController) ? 256 : 128;
        }
        boolean noChange = false;
        // 0x93 keeps bit 0 and the "unchanged" bit of all three slots, and 146 is 2|16|128. For
        // example, dirty = 146 skips the body. If pagerState changed, its slot holds 32 instead of
        // 16, the masked value becomes 0x82, and the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            GroupKey groupKey = ComposerKeys.groupKey;
            // The remembered effect is rebuilt if model's slot reads 4, if pagerState's slot reads
            // 32, or if navController is a different instance. navController is compared again
            // here even when the caller already filled its slot.
            boolean invalid = (dirty & 0xe) == 4 | composerImpl.changedInstance(navController) | ((dirty & 0x70) == 32 ? true : noChange);
            Object effect = composerImpl.rememberedValue();
            remembered: {
                if (!invalid) {
                    Composer.Companion.getClass();
                    if (effect != ComposerCompanion.EMPTY) {
                        break remembered;
                    }
                }
                // Only this path writes the remembered slot. A pass with nothing invalid reuses
                // the instance stored earlier.
                effect = new ExploreNavigationEffect(model, navController, pagerState, null);
                composerImpl.updateRememberedValue(effect);
            }
            // The effect is keyed by model alone. A new pager or nav controller only replaces the
            // remembered lambda and does not change the key.
            EffectsKt.launchedEffect(composerImpl, model, (Function2) effect);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the original arguments and the caller's mask, so this scope
            // can run the call again by itself when it is invalidated.
            restartScope.block = new ThreeArgRestartLambda(model, pagerState, navController, changed, 10);
        }
    }

    public static final void ExploreScreen(Modifier modifier, androidx.navigation.b navController, Composer composer, int changed) {
        // A null modifier or navController throws NullPointerException here, before any group is
        // opened.
        modifier.getClass();
        navController.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-305124209);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composerImpl.changedInstance(navController) ? 32 : 16) : dirty;
        // 18 is 2|16. The body is skipped only when modifier and navController both read unchanged
        // and bit 0, which forces a run, is clear.
        if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x13) != 18)) {
            GroupKey groupKey = ComposerKeys.groupKey;
            LocalViewModelStoreOwner.INSTANCE.getClass();
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composerImpl);
            // With no store owner, the error is reported and the method returns before any UI is
            // emitted.
            if (owner == null) {
                ErrorUtils.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras extras = CreationExtrasExtKt.defaultExtras(owner);
            Scope scope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
            // The model is looked up in the owner's ViewModelStore, so recompositions under the
            // same owner get the stored instance instead of a new one.
            ExploreViewModel model = (ExploreViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ExploreViewModel.class),
                    owner.getViewModelStore(), null, extras, null, scope, null);
            MutableState state = SnapshotStateKt.collectAsState(model.getState(), composerImpl);
            int initialPage = ((ExploreUiState) state.getValue()).initialPage;
            boolean stateChanged = composerImpl.changed(state);
            Object pageCount = composerImpl.rememberedValue();
            remembered: {
                if (!stateChanged) {
                    Composer.Companion.getClass();
                    if (pageCount != ComposerCompanion.EMPTY) {
                        break remembered;
                    }
                }
                // The page-count provider reads the collected state each time it is called, so the
                // count follows the state. The provider itself is replaced only when the state
                // object changes.
                pageCount = new StateReaderLambda(state, 8);
                composerImpl.updateRememberedValue(pageCount);
            }
            PagerState pagerState = PagerStateKt.rememberPagerState(initialPage, (Function0) pageCount, composerImpl, 0, 2);
            Modifier fullSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            boolean callbackInvalid = composerImpl.changed(state) | composerImpl.changed(model);
            Object callback = composerImpl.rememberedValue();
            remembered: {
                if (!callbackInvalid) {
                    Composer.Companion.getClass();
                    if (callback != ComposerCompanion.EMPTY) {
                        break remembered;
                    }
                }
                // The box callback captures model and state and is rebuilt when either one
                // changes.
                callback = new DispatchLambda(20, model, state);
                composerImpl.updateRememberedValue(callback);
            }
            Modifier boxModifier = ModifierCallbacks.withCallback(fullSize, 0.0F, (Function1) callback, 7);
            Alignment.Companion.getClass();
            MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignments.boxAlignment, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            ComposeUiNode.Companion.getClass();
            LayoutNodeFactory nodeFactory = ComposeUiNodeOps.constructor;
            // The throw after invalidApplier makes sure control stops here even if that call
            // returns normally.
            if (composerImpl.applier == null) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first insertion a new layout node is created. On later passes the existing node
            // is reused, and the setters below update its measure policy, locals, key hash and
            // modifier.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNodeOps.setMeasurePolicy);
            NodeUpdater.set(composerImpl, localMap, ComposeUiNodeOps.setResolvedLocals);
            NodeUpdater.setKeyHash(composerImpl, hashCode, ComposeUiNodeOps.setCompositeKeyHash);
            NodeUpdater.init(composerImpl, ComposeUiNodeOps.initNode);
            NodeUpdater.set(composerImpl, materialized, ComposeUiNodeOps.setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The service comes from a composition local. The page content and the service effect
            // below both use it.
            ServiceProvider service = (ServiceProvider) composerImpl.consume(CompositionLocals.localService);
            Modifier pagerModifier = SizeKt.fillMaxSize(modifier, 1.0F);
            PagerDefaults pagerDefaults = PagerDefaults.INSTANCE;
            // Pager flings snap to a page with a 100 ms tween.
            TweenSpec snapSpec = AnimationSpecs.tween(100, 2, Easings.defaultEasing);
            pagerDefaults.getClass();
            FlingBehavior flingBehavior = PagerDefaults.flingBehavior(pagerState, snapSpec, composerImpl, 0, 22);
            ComposableLambda pageContent = ComposableLambdas.rememberComposableLambda(-39079622,
                    new ExplorePageContent(pagerState, state, model, service), composerImpl);
            State uiState = state;
            // The pager is sized by the caller's modifier, not the box's. Each page is drawn by
            // pageContent, which captures the pager, state, model and service.
            ScreenComponents.pager(pagerState, pagerModifier, null, null, 2, null, flingBehavior, false, null, null, null, pageContent,
                    composerImpl, 24576);
            LoadStatus status = ((ExploreUiState) uiState.getValue()).status;
            // Each branch opens a group with its own key, so switching between loading, error and
            // other statuses replaces the overlay instead of reusing the slots of the previous
            // branch. The default branch opens an empty group for the same reason.
            switch (status) {
                case LOADING:
                    {
                        composerImpl.startReplaceGroup(-1914170352);
                        // While loading, the overlay is visible only if no items have arrived yet,
                        // and it fades in and out over 1000 ms. Once items are present, loading
                        // shows nothing over the pager.
                        boolean empty = ((ExploreUiState) uiState.getValue()).items.isEmpty();
                        EnterTransition enter = EnterExitTransitions.fadeIn(AnimationSpecs.tween(1000, 6, null), 2);
                        ExitTransition exit = EnterExitTransitions.fadeOut(AnimationSpecs.tween(1000, 6, null), 2);
                        ExploreSingletons.INSTANCE.getClass();
                        ComposeSupport.animatedVisibility(empty, null, enter, exit, null, ExploreSingletons.loadingContent, composerImpl,
                                200064, 18);
                        composerImpl.end(false);
                        Unit unit = Unit.INSTANCE;
                        break;
                    }
                // Both error statuses show the same view with a fixed message. The retry action is
                // rebuilt only when the model changes.
                case ERROR:
                case INTERNET_ERROR:
                    {
                        composerImpl.startReplaceGroup(-1913802444);
                        boolean modelChanged = composerImpl.changed(model);
                        Object retry = composerImpl.rememberedValue();
                        remembered: {
                            if (!modelChanged) {
                                Composer.Companion.getClass();
                                if (retry != ComposerCompanion.EMPTY) {
                                    break remembered;
                                }
                            }
                            retry = new RetryAction(model);
                            composerImpl.updateRememberedValue(retry);
                        }
                        ErrorViewKt.errorView("Something went wrong Please try again", (Function0) (ReferenceLambda) retry, composerImpl, 6);
                        composerImpl.end(false);
                        Unit unit = Unit.INSTANCE;
                        break;
                    }
                default:
                    {
                        composerImpl.startReplaceGroup(769555245);
                        composerImpl.end(false);
                        Unit unit = Unit.INSTANCE;
                        break;
                    }
            }
            // The current page is read during composition and used as the page effect's key. The
            // effect also captures pagerState, model and the state.
            Integer currentPage = pagerState.getCurrentPage();
            boolean pageInvalid = composerImpl.changed(uiState) | composerImpl.changed(pagerState) | composerImpl.changed(model);
            Object pageEffect = composerImpl.rememberedValue();
            remembered: {
                if (!pageInvalid) {
                    Composer.Companion.getClass();
                    if (pageEffect != ComposerCompanion.EMPTY) {
                        break remembered;
                    }
                }
                pageEffect = new PageChangeEffect(pagerState, model, uiState, null);
                composerImpl.updateRememberedValue(pageEffect);
            }
            EffectsKt.launchedEffect(composerImpl, currentPage, (Function2) pageEffect);
            Unit unit = Unit.INSTANCE;
            boolean serviceInvalid = composerImpl.changed(model) | composerImpl.changedInstance(service);
            Object serviceEffect = composerImpl.rememberedValue();
            remembered: {
                if (!serviceInvalid) {
                    Composer.Companion.getClass();
                    if (serviceEffect != ComposerCompanion.EMPTY) {
                        break remembered;
                    }
                }
                serviceEffect = new DispatchLambda(21, service, model);
                composerImpl.updateRememberedValue(serviceEffect);
            }
            // The key is Unit, which never changes, so this effect is never restarted by its key.
            // It is tied to this call entering and leaving the composition.
            EffectsKt.disposableEffect(unit, (Function1) serviceEffect, composerImpl);
            boolean startInvalid = composerImpl.changed(model);
            Object startEffect = composerImpl.rememberedValue();
            remembered: {
                if (!startInvalid) {
                    Composer.Companion.getClass();
                    if (startEffect != ComposerCompanion.EMPTY) {
                        break remembered;
                    }
                }
                startEffect = new ExploreStartEffect(model, null);
                composerImpl.updateRememberedValue(startEffect);
            }
            // Also keyed by Unit. The start effect is rebuilt only when the model changes.
            EffectsKt.launchedEffect(composerImpl, unit, (Function2) startEffect);
            // Closes the box node. The screen-manager host, ExploreEffects and the dispose effect
            // that follow are emitted outside the box.
            composerImpl.end(true);
            ScreenManager screenManager = model.getScreenManager();
            boolean screenVisible = ((ExploreUiState) uiState.getValue()).screenManagerVisible;
            boolean managerInvalid = composerImpl.changed(model);
            Object onVisibilityChange = composerImpl.rememberedValue();
            remembered: {
                if (!managerInvalid) {
                    Composer.Companion.getClass();
                    if (onVisibilityChange != ComposerCompanion.EMPTY) {
                        break remembered;
                    }
                }
                onVisibilityChange = new ViewModelLambda(model, 2);
                composerImpl.updateRememberedValue(onVisibilityChange);
            }
            ScreenComponents.screenManagerHost(screenManager, screenVisible, (Function1) onVisibilityChange, composerImpl, 0);
            // Shifting left by 3 moves navController's slot (0x70) to ExploreEffects' third slot
            // (0x380), and model's bits leave the mask. For example, an unchanged navController
            // gives 16 << 3 = 128. The model and pagerState slots arrive empty, so ExploreEffects
            // compares those two itself.
            ExploreEffects(model, pagerState, navController, composerImpl, dirtyAll << 3 & 0x380);
            boolean disposeInvalid = composerImpl.changed(model);
            Object disposeEffect = composerImpl.rememberedValue();
            remembered: {
                if (!disposeInvalid) {
                    Composer.Companion.getClass();
                    if (disposeEffect != ComposerCompanion.EMPTY) {
                        break remembered;
                    }
                }
                disposeEffect = new ViewModelLambda(model, 3);
                composerImpl.updateRememberedValue(disposeEffect);
            }
            // Another Unit-keyed effect, bound to the model and rebuilt only when the model
            // changes.
            EffectsKt.disposableEffect(unit, (Function1) disposeEffect, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TwoArgRestartLambda(modifier, navController, changed, 15);
        }
    }

    /**
     * Unboxes the stored value. A null value throws NullPointerException, and a value that is not
     * a Boolean throws ClassCastException. The other three accessors read or write a state in the
     * same way.
     */
    public static final boolean getFirstFlag(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean getSecondFlag(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final void setFirstFlag(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final void setSecondFlag(MutableState state, boolean value) {
        state.setValue(value);
    }
}
