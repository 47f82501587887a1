/*
 * Renders one of three item bodies against an explicit composer, choosing the body by the integer
 * variant and reading its inputs from four untyped captured objects. Variant 0 draws a single tab
 * from a list of titles. Variant 1 draws one explore page, looked up by page index in a UI state's
 * item list. Every other variant draws a content card taken from paged items. Each body casts its
 * captures and arguments, then uses the changed-flags bitmask and composer comparisons to decide
 * whether stored callbacks can be reused or must be rebuilt and stored again. Groups, nodes and
 * remembered slots are opened and read in a fixed sequence on the shared composer, so the order of
 * these calls matters as much as their values.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import story.tv.drama.reels.feature.explore.domain.model.Explore;
import story.tv.drama.reels.feature.explore.domain.model.ExploreBase;
import story.tv.drama.reels.feature.explore.domain.model.ExploreFeed;
import story.tv.drama.reels.feature.explore.domain.model.ExploreInterstitial;
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel;

/**
 * One class serves all three bodies; invoke takes a receiver scope, an index, the composer and a
 * changed-flags int, all passed as Object and cast inside the chosen case.
 */
public final class ExploreComposableLambda implements ComposeContentFunction {
    // Selects which composable body invoke() runs; the captures mean different things per variant.
    public final int variant;
    /**
     * Per variant the captures are read as follows. For 0: the title list, a coroutine scope, the
     * callbacks handed to the scroll action and the selected-tab state. For 1: the page manager,
     * the view model, the density provider and the UI state. For any other value: the paged items,
     * the section info, the item-click callback and the section key.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;

    /**
     * Stores the five values as given without checking them; a capture of the wrong type only
     * fails later, with a ClassCastException, when invoke casts it in the selected case.
     */
    public ExploreComposableLambda(int variant, Object firstCapture, Object secondCapture, Object thirdCapture,
            Object fourthCapture) {
        this.variant = variant;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
    }

    /**
     * Fixes the variant to 1 and puts each argument in the slot that case 1 reads back: the first
     * argument in firstCapture, the view model in secondCapture, the density provider in
     * thirdCapture and the UI state in fourthCapture, which differs from the parameter order.
     */
    public ExploreComposableLambda(ExploreCallbacks pagerState, WritableState uiState, ExploreViewModel viewModel,
            DensityProvider densityProvider) {
        this.variant = 1;
        this.firstCapture = pagerState;
        this.fourthCapture = uiState;
        this.secondCapture = viewModel;
        this.thirdCapture = densityProvider;
    }

    /**
     * Copies the fields into locals once, then dispatches on variant; any value other than 0 and 1
     * falls into the default paged-card body. Every case returns Unit.INSTANCE, so the result
     * carries no data and all output happens through calls on the composer.
     */
    @Override
    public final Object invoke(Object receiver, Object indexArg, Object composerArg, Object flagsArg) {
        int selected = variant;
        Object fourth = fourthCapture;
        Object third = thirdCapture;
        Object second = secondCapture;
        Object first = firstCapture;
        switch (selected) {
            case 0:
                {
                    // 16 is or-ed into the flags when the composer reports the index as unchanged;
                    // 32 marks it as changed.
                    int unchangedBit = 16;
                    List tabs = (List) first;
                    CoroutineScope scope = (CoroutineScope) second;
                    ExploreCallbacks pagerState = (ExploreCallbacks) third;
                    ReadableState selectedTabState = (WritableState) fourth;
                    RowItemScope tabScope = (RowItemScope) receiver;
                    int index = (Integer) indexArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changedFlags = (Integer) flagsArg;
                    // Calling getClass throws a NullPointerException when the scope is null, so a
                    // non-null receiver is a precondition even though the scope is not otherwise
                    // used.
                    tabScope.getClass();
                    // When neither bit of the 0x30 mask is set, the caller gave no verdict on the
                    // index, so the composer is asked. Flags 0 with a changed index become 32, and
                    // with an unchanged index 16; flags already carrying 16 or 32 are kept as they
                    // are.
                    if ((changedFlags & 0x30) == 0) {
                        changedFlags |= ((UiComposerImpl) composer).changedInt(index) ? 32 : unchangedBit;
                    }
                    // 0x91 covers bits 0x80, 0x10 and 0x01, and only the pattern 0x90 makes this
                    // false. For example, flags 0x90 or 0x92 give false, while flags 0x91 or 0x20
                    // give true. The low bit is passed to shouldExecute separately.
                    boolean shouldRender = (changedFlags & 0x91) != 144;
                    int forceBit = changedFlags & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    // When shouldExecute returns false the whole tab body is skipped and
                    // skipToGroupEnd is called instead.
                    if (composerImpl.shouldExecute(forceBit, shouldRender)) {
                        ComposeTraceMarker traceMarker = ComposeRuntimeFlags.traceMarker;
                        // The index must lie inside the title list; an index at or past its size
                        // makes get throw instead of drawing a tab.
                        String title = (String) tabs.get(index);
                        int size = tabs.size();
                        // The selected state is read as a Number and compared by int value; only
                        // the tab whose index equals it is marked selected.
                        boolean isSelected = index == ((Number) selectedTabState.getValue()).intValue();
                        // With three titles the last index is 2, and 2 < 2 is false, so only the
                        // last tab reports no following tab.
                        boolean hasNext = index < tabs.size() - 1;
                        boolean inputsChanged = composerImpl.changedInstance(scope) | composerImpl.changed(pagerState);
                        int indexFlags = changedFlags & 0x70;
                        // == binds tighter than |, so this is inputsChanged or an index bit
                        // pattern of exactly 32. Both operands are evaluated, because | does not
                        // short-circuit.
                        boolean invalid = inputsChanged | indexFlags == 32;
                        Object onClick = composerImpl.rememberedValue();
                        // The stored click action is reused only when no input changed and the
                        // slot already holds a value; the empty marker means nothing was stored
                        // yet, as on the first composition.
                        rememberClick: {
                            if (!invalid) {
                                UiComposer.Companion.getClass();
                                if (onClick != ComposerEmpty.marker) {
                                    break rememberClick;
                                }
                            }
                            // A new action capturing the scope, the callbacks and this index
                            // replaces the stored one, so the tab never keeps an action built for
                            // an older index or scope.
                            onClick = new ScrollToPageAction(scope, pagerState, index, 2);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // The index bits of the flags are forwarded so that tabItem receives the
                        // same changed verdict for the index.
                        ExploreTabs.tabItem(title, index, size, isSelected, hasNext, (Function0) onClick, composerImpl,
                                indexFlags);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Unlike the other two cases, this body has no shouldExecute check and never
                    // fills in the index bits, so it always runs and the page bits stay as the
                    // caller passed them.
                    ExploreBackStackManager pagerState = (ExploreBackStackManager) first;
                    WritableState uiState = (WritableState) fourth;
                    ExploreViewModel viewModel = (ExploreViewModel) second;
                    DensityProvider densityProvider = (DensityProvider) third;
                    ComposeItemScope itemScope = (ComposeItemScope) receiver;
                    Integer pageObject = (Integer) indexArg;
                    // The unboxed page is used for lookups and comparisons, while the boxed
                    // pageObject is kept as a key for the interstitial effect further down.
                    int page = pageObject;
                    UiComposer composer = (UiComposer) composerArg;
                    int changedFlags = (Integer) flagsArg;
                    // Throws a NullPointerException for a null item scope, making a non-null
                    // receiver a precondition.
                    itemScope.getClass();
                    ComposeTraceMarker traceMarker = ComposeRuntimeFlags.traceMarker;
                    // getOrNull returns null for a page outside the item list (for example page 5
                    // with three items) as well as for a null entry; both lead to the empty group
                    // below instead of an exception.
                    ExploreBase exploreBase = (ExploreBase) CollectionsKt.getOrNull(
                            ((DownloadState) uiState.getValue()).items, page);
                    if (exploreBase == null) {
                        UiComposerImpl composerImpl = (UiComposerImpl) composer;
                        // An empty replace group is still opened and closed, so this position
                        // always holds a group whichever branch runs.
                        composerImpl.startReplaceGroup(-283780138);
                        composerImpl.endGroup(false);
                    } else {
                        UiComposerImpl composerImpl = (UiComposerImpl) composer;
                        composerImpl.startReplaceGroup(-283780137);
                        // The applier is read once here and checked before each node is emitted in
                        // the feed and interstitial branches.
                        NodeApplier applier = composerImpl.applier;
                        // Feed pages build a full-size box with playback, overlays and effects;
                        // interstitial pages build a titled grid; any other ExploreBase subtype
                        // gets an empty group.
                        if (exploreBase instanceof ExploreFeed) {
                            composerImpl.startReplaceGroup(-777204100);
                            Explore data = ((ExploreFeed) exploreBase).getData();
                            // Each rememberedValue call reads the next stored slot, so these
                            // lookups must keep this order and stay unconditional. On first
                            // composition the slot holds the empty marker and a Boolean state
                            // starting at false is created. The five states are then shared by the
                            // click action, the visibility callback, the player handler, the
                            // overlays and the effects below.
                            Object rememberedVisible = composerImpl.rememberedValue();
                            UiComposer.Companion.getClass();
                            Object empty = ComposerEmpty.marker;
                            if (rememberedVisible == empty) {
                                rememberedVisible = AssetResolver.stateOf(Boolean.FALSE);
                                composerImpl.updateRememberedValue(rememberedVisible);
                            }
                            WritableState visibleState = (WritableState) rememberedVisible;
                            Object rememberedPaused = composerImpl.rememberedValue();
                            if (rememberedPaused == empty) {
                                rememberedPaused = AssetResolver.stateOf(Boolean.FALSE);
                                composerImpl.updateRememberedValue(rememberedPaused);
                            }
                            WritableState pausedState = (WritableState) rememberedPaused;
                            Object rememberedAttached = composerImpl.rememberedValue();
                            if (rememberedAttached == empty) {
                                rememberedAttached = AssetResolver.stateOf(Boolean.FALSE);
                                composerImpl.updateRememberedValue(rememberedAttached);
                            }
                            WritableState attachedState = (WritableState) rememberedAttached;
                            Object rememberedRendered = composerImpl.rememberedValue();
                            if (rememberedRendered == empty) {
                                rememberedRendered = AssetResolver.stateOf(Boolean.FALSE);
                                composerImpl.updateRememberedValue(rememberedRendered);
                            }
                            WritableState renderedState = (WritableState) rememberedRendered;
                            Object rememberedLoading = composerImpl.rememberedValue();
                            if (rememberedLoading == empty) {
                                rememberedLoading = AssetResolver.stateOf(Boolean.FALSE);
                                composerImpl.updateRememberedValue(rememberedLoading);
                            }
                            WritableState loadingState = (WritableState) rememberedLoading;
                            // The record state is rebuilt whenever the data object changes,
                            // starting a fresh PlaybackRecord for the new id. If the data is
                            // unchanged, the stored state object is kept.
                            boolean dataChanged = composerImpl.changed(data);
                            Object rememberedRecord = composerImpl.rememberedValue();
                            if (dataChanged || rememberedRecord == empty) {
                                String id = data.getId();
                                rememberedRecord = AssetResolver.stateOf(
                                        new PlaybackRecord(id, data, false, 0L, 0L, false, 0, 124, null));
                                composerImpl.updateRememberedValue(rememberedRecord);
                            }
                            WritableState recordState = (WritableState) rememberedRecord;
                            // This state is created only when its slot is empty and is seeded from
                            // the record's value at that moment; unlike the record, it is not
                            // rebuilt when the data changes.
                            Object rememberedLastRecord = composerImpl.rememberedValue();
                            if (rememberedLastRecord == empty) {
                                rememberedLastRecord = AssetResolver.stateOf((PlaybackRecord) recordState.getValue());
                                composerImpl.updateRememberedValue(rememberedLastRecord);
                            }
                            WritableState lastRecordState = (WritableState) rememberedLastRecord;
                            // A coroutine scope is stored once and later handed to the player
                            // event handler, which is rebuilt if this instance ever changes.
                            Object rememberedScope = composerImpl.rememberedValue();
                            if (rememberedScope == empty) {
                                rememberedScope = Effects.rememberScope(kotlin.coroutines.g.a, composerImpl);
                                composerImpl.updateRememberedValue(rememberedScope);
                            }
                            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
                            ModifierCompanion modifierCompanion = ComposeModifier.Companion;
                            // The box fills its parent and reacts to clicks through a stored
                            // action built over the paused state. It also reports visibility
                            // changes through a stored callback that captures the visible and
                            // attached states. Both callbacks are created only when their slots
                            // are empty.
                            ComposeModifier fillModifier = SizeModifiers.fillMaxSize(modifierCompanion, 1.0F);
                            Object togglePause = composerImpl.rememberedValue();
                            if (togglePause == empty) {
                                togglePause = new StateActions(pausedState, 9);
                                composerImpl.updateRememberedValue(togglePause);
                            }
                            ComposeModifier clickModifier = ClickModifiers.clickable(3, fillModifier,
                                    (Function0) togglePause, false);
                            Object visibilityChange = composerImpl.rememberedValue();
                            if (visibilityChange == empty) {
                                visibilityChange = new VisibilityChangeAction(visibleState, attachedState, 1);
                                composerImpl.updateRememberedValue(visibilityChange);
                            }
                            ComposeModifier boxModifier = VisibilityModifiers.onVisibilityChanged(clickModifier, 0.52F,
                                    (Function1) visibilityChange, 4);
                            LayoutAlignment.Companion.getClass();
                            AlignmentSpec center = ComposeColorScheme.center;
                            // The measure policy, compound key hash, current locals and
                            // materialized modifier are gathered before the node is opened, then
                            // written into it by the updates below.
                            ComposeTextStyle measurePolicy = ComposeColorSchemeHelper.measurePolicy(center, false);
                            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                            ComposeScope locals = composerImpl.currentLocals();
                            ComposeModifier materialized = FormatUtils.materialize(composerImpl, boxModifier);
                            ComposeNodeHolder.Companion.getClass();
                            ComposeNodeFactory nodeFactory = ComposeNodeFactoryHolder.nodeConstructor;
                            // Emitting a node requires an applier; without one invalidApplier is
                            // called, and the throw ensures nothing after this point runs.
                            if (applier == null) {
                                ComposeUtils.invalidApplier();
                                throw null;
                            }
                            // While inserting, a new node is created from the factory; otherwise
                            // the existing node at this position is reused.
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            // Each update writes one property through its setter, in the order
                            // measure policy, locals, key hash, callback, modifier; the
                            // interstitial box below repeats the same sequence.
                            ComposeNodeUpdater.update(composerImpl, measurePolicy,
                                    ComposeNodeFactoryHolder.setMeasurePolicy);
                            ComposeNodeUpdater.update(composerImpl, locals, ComposeNodeFactoryHolder.setLocals);
                            ComposeNodeUpdater.updateKeyHash(composerImpl, hashCode, ComposeNodeFactoryHolder.setKeyHash);
                            ComposeNodeUpdater.runCallback(composerImpl, ComposeNodeFactoryHolder.nodeCallback);
                            ComposeNodeUpdater.update(composerImpl, materialized, ComposeNodeFactoryHolder.setModifier);
                            ComposeUnit boxScope = ComposeUnit.instance;
                            // The load type selects the box content: -1 shows the player and its
                            // overlays, 0 a loading indicator, 1 an error section with retry, 2 a
                            // section offering more stories, and any other value (for example 3)
                            // an empty group.
                            int loadType = data.getLoadType();
                            if (loadType != -1) {
                                if (loadType == 0) {
                                    composerImpl.startReplaceGroup(1818243362);
                                    LoadingIndicator.show(null, 0L, 0.0F, 0L, 0, 0.0F, composerImpl, 0, 63);
                                    composerImpl.endGroup(false);
                                    Unit unit = Unit.INSTANCE;
                                } else if (loadType == 1) {
                                    composerImpl.startReplaceGroup(1818405244);
                                    boolean viewModelChanged = composerImpl.changed(viewModel);
                                    Object onRetry = composerImpl.rememberedValue();
                                    if (viewModelChanged || onRetry == empty) {
                                        onRetry = new RetryLoadAction(viewModel);
                                        composerImpl.updateRememberedValue(onRetry);
                                    }
                                    ActionSection.Section("Something went wrong Please try again",
                                            (Function0) (ViewModelFunction) onRetry, composerImpl, 6);
                                    composerImpl.endGroup(false);
                                    Unit unit = Unit.INSTANCE;
                                } else if (loadType != 2) {
                                    composerImpl.startReplaceGroup(1819066629);
                                    composerImpl.endGroup(false);
                                    Unit unit = Unit.INSTANCE;
                                } else {
                                    composerImpl.startReplaceGroup(1818765867);
                                    boolean viewModelChanged = composerImpl.changed(viewModel);
                                    // As with retry, the load-more action is stored and replaced
                                    // only when the view model changes.
                                    Object onLoadMore = composerImpl.rememberedValue();
                                    if (viewModelChanged || onLoadMore == empty) {
                                        onLoadMore = new LoadMoreAction(viewModel);
                                        composerImpl.updateRememberedValue(onLoadMore);
                                    }
                                    ActionSection.Section("Recommend more Stories",
                                            (Function0) (ViewModelFunction) onLoadMore, composerImpl, 6);
                                    composerImpl.endGroup(false);
                                    Unit unit = Unit.INSTANCE;
                                }
                            } else {
                                // The player surface and heartbeat appear only while the visible
                                // state is shown; the overlays and effects after that branch run
                                // whenever the load type is -1.
                                composerImpl.startReplaceGroup(1798131430);
                                if (StateChecks.isShown(visibleState)) {
                                    composerImpl.startReplaceGroup(1797727500);
                                    ComposeModifier playerFill = SizeModifiers.fillMaxSize(modifierCompanion, 1.0F);
                                    ColorPalette.instance.getClass();
                                    ComposeModifier playerModifier = ComposeUnit.background(playerFill,
                                            ColorPalette.black, Shapes.rectangle);
                                    // The surface is given the view model's own player together
                                    // with a pair of the data id and episode URL.
                                    ExplorePlayer customPlayer = viewModel.getCustomPlayer();
                                    Pair pair = new Pair<>(data.getId(), data.getEpisode().getEpisodeUrl());
                                    boolean inputsChanged = composerImpl.changed(data) | composerImpl.changed(viewModel);
                                    // The page counts as changed in two cases. With page bits 0 or
                                    // 0x40, (bits ^ 0x30) is 48 or 112, which is above 32, so the
                                    // composer is asked. With bits 0x20 the second test is true
                                    // directly. With bits 0x10 both tests fail and the page is
                                    // treated as unchanged without asking. The handler is rebuilt
                                    // when the page, data, view model or scope instance changed.
                                    boolean handlerChanged = (((changedFlags & 0x70) ^ 0x30) > 32
                                            && composerImpl.changedInt(page) || (changedFlags & 0x30) == 32)
                                            | inputsChanged | composerImpl.changedInstance(coroutineScope);
                                    Object playerEvents = composerImpl.rememberedValue();
                                    if (handlerChanged || playerEvents == empty) {
                                        playerEvents = new PlayerEventHandler(data, viewModel, page, coroutineScope,
                                                visibleState, loadingState, attachedState, renderedState);
                                        composerImpl.updateRememberedValue(playerEvents);
                                    }
                                    // The event handler captures the data, view model, page, scope
                                    // and the visible, loading, attached and rendered states, so
                                    // it works on the same state objects that the overlays and
                                    // effects read.
                                    FormatUtils.playerSurface(playerModifier, pair, customPlayer, (Function2) playerEvents,
                                            0.2F, 0.2F, 24.0F, null, composerImpl, 14352390, 264);
                                    // Heartbeat tracking is tied to the show id, the episode id
                                    // and the UI state's suspended flag, and uses a callback
                                    // rebuilt only when the view model changes.
                                    HeartbeatManager heartbeatManager = viewModel.getHeartbeatManager();
                                    String showId = data.getShow().id;
                                    int episodeId = data.getEpisode().getEpisodeId();
                                    boolean suspended = ((DownloadState) uiState.getValue()).isSuspended;
                                    boolean viewModelChanged = composerImpl.changed(viewModel);
                                    Object onHeartbeat = composerImpl.rememberedValue();
                                    if (viewModelChanged || onHeartbeat == empty) {
                                        onHeartbeat = new HeartbeatCallback(viewModel, 0);
                                        composerImpl.updateRememberedValue(onHeartbeat);
                                    }
                                    AssetResolver.trackHeartbeat(heartbeatManager, showId, episodeId, suspended,
                                            (Function0) onHeartbeat, "explore_pagination", composerImpl, 196608);
                                    composerImpl.endGroup(false);
                                } else {
                                    composerImpl.startReplaceGroup(1803502149);
                                    composerImpl.endGroup(false);
                                }
                                // A cover overlay built from the data is shown, with fade
                                // transitions, while the rendered state is not set.
                                composerImpl.startReplaceGroup(1804305359);
                                ComposeUtils.animatedVisibility(!StateChecks.isSet(renderedState), null,
                                        Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3), null,
                                        ComposableLambdas.composableLambda(-340769870, new OverlayContent(data, 9),
                                                composerImpl),
                                        composerImpl, 200064, 18);
                                composerImpl.endGroup(false);
                                // The loading overlay requires both the loading and the visible
                                // state to be true at once; either being false hides it.
                                ComposeUtils.animatedVisibility(
                                        (Boolean) loadingState.getValue() && (Boolean) visibleState.getValue(), null,
                                        Transitions.fadeIn(AnimationSpecs.tween(2000, 6, null), 2),
                                        Transitions.fadeOut(AnimationSpecs.tween(0, 6, null), 2), null,
                                        ComposableLambdas.composableLambda(140983853, new OverlayContent(boxScope, 10),
                                                composerImpl),
                                        composerImpl, 200064, 18);
                                ComposeModifier centerModifier = boxScope.align(modifierCompanion, center);
                                // position.pageState holds the page that the three overlays below
                                // compare against; the play-pause, episode-info and action-button
                                // overlays each appear only when this page equals it.
                                ScrollPosition position = pagerState.scrollPosition;
                                // Centered overlay; it captures the paused state, so it reads the
                                // same flag that the box click works on.
                                ComposeUtils.animatedVisibility(page == position.pageState.getIntValue(), centerModifier,
                                        Transitions.scaleIn(0.5F, AnimationSpecs.tween(0, 7, null)),
                                        Transitions.fadeOut(AnimationSpecs.tween(0, 6, null), 2), null,
                                        ComposableLambdas.composableLambda(-924822826,
                                                new PlayPauseOverlay(viewModel, uiState, pausedState, 5), composerImpl),
                                        composerImpl, 199680, 16);
                                ComposeModifier bottomStartModifier = boxScope.align(modifierCompanion,
                                        ComposeColorScheme.bottomStart);
                                ComposeUtils.animatedVisibility(page == position.pageState.getIntValue(),
                                        bottomStartModifier, Transitions.scaleIn(0.5F, AnimationSpecs.tween(0, 7, null)),
                                        Transitions.fadeOut(AnimationSpecs.tween(0, 6, null), 2), null,
                                        ComposableLambdas.composableLambda(-21606987,
                                                new EpisodeInfoOverlay(data, boxScope, viewModel, page, visibleState,
                                                        renderedState, uiState),
                                                composerImpl),
                                        composerImpl, 199680, 16);
                                ComposeModifier bottomEndModifier = boxScope.align(modifierCompanion,
                                        ComposeColorScheme.bottomEnd);
                                // The same comparison and transitions as the two overlays above,
                                // held in locals before the bottom-end overlay is built.
                                boolean onCurrentPage = page == position.pageState.getIntValue();
                                EnterAnimation enter = Transitions.scaleIn(0.5F, AnimationSpecs.tween(0, 7, null));
                                ExitAnimation exit = Transitions.fadeOut(AnimationSpecs.tween(0, 6, null), 2);
                                ActionButtonsOverlay actionButtons = new ActionButtonsOverlay(boxScope, data, viewModel,
                                        page, uiState);
                                ComposeUtils.animatedVisibility(onCurrentPage, bottomEndModifier, enter, exit, null,
                                        ComposableLambdas.composableLambda(881608852, actionButtons, composerImpl),
                                        composerImpl, 199680, 16);
                                // The error section needs a player error, the visible state true
                                // and the UI state not suspended; all three must hold at once.
                                if (data.isPlayerError() && (Boolean) visibleState.getValue()
                                        && !((DownloadState) uiState.getValue()).isSuspended) {
                                    composerImpl.startReplaceGroup(1811961801);
                                    String playerMessage = data.getPlayerMessage();
                                    // A message of length 0 falls back to the generic text; any
                                    // other player message is shown as it is.
                                    String message = playerMessage.length() == 0
                                            ? "Something went wrong Please try again"
                                            : playerMessage;
                                    boolean viewModelChanged = composerImpl.changed(viewModel);
                                    Object onRetry = composerImpl.rememberedValue();
                                    if (viewModelChanged || onRetry == empty) {
                                        onRetry = new RetryPlayerAction(viewModel);
                                        composerImpl.updateRememberedValue(onRetry);
                                    }
                                    ActionSection.Section(message, (Function0) (ViewModelFunction) onRetry, composerImpl,
                                            0);
                                    composerImpl.endGroup(false);
                                } else {
                                    composerImpl.startReplaceGroup(1812296229);
                                    composerImpl.endGroup(false);
                                }
                                // getClass throws if the paused state holds null. The reset effect
                                // restarts whenever the paused value or the current page key
                                // changes, and its object is stored once because it depends only
                                // on the paused state.
                                Boolean paused = (Boolean) pausedState.getValue();
                                paused.getClass();
                                Integer pauseKey = pagerState.currentPageKey();
                                Object pauseReset = composerImpl.rememberedValue();
                                if (pauseReset == empty) {
                                    pauseReset = new PauseResetEffect(pausedState, null);
                                    composerImpl.updateRememberedValue(pauseReset);
                                }
                                Effects.launchedEffect(paused, pauseKey, (Function2) pauseReset, composerImpl);
                                // Playback start is keyed on the current page key and the visible
                                // value; its handler is rebuilt when the view model, the data or
                                // the density provider instance changes.
                                Integer playbackKey = pagerState.currentPageKey();
                                Boolean visible = (Boolean) visibleState.getValue();
                                visible.getClass();
                                boolean playbackChanged = composerImpl.changed(viewModel) | composerImpl.changed(data)
                                        | composerImpl.changedInstance(densityProvider);
                                Object playbackStart = composerImpl.rememberedValue();
                                if (playbackChanged || playbackStart == empty) {
                                    playbackStart = new PlaybackStartEffect(viewModel, data, densityProvider,
                                            visibleState, loadingState, renderedState, null);
                                    composerImpl.updateRememberedValue(playbackStart);
                                }
                                Effects.launchedEffect(playbackKey, visible, (Function2) playbackStart, composerImpl);
                                // Six keys make this effect restart when visibility, loading, the
                                // suspended flag, attachment, the rendered check or the
                                // player-error flag changes. getClass on three of them throws if
                                // those states hold null.
                                Object[] stateKeys = new Object[6];
                                (stateKeys[0] = (Boolean) visibleState.getValue()).getClass();
                                (stateKeys[1] = (Boolean) loadingState.getValue()).getClass();
                                stateKeys[2] = ((DownloadState) uiState.getValue()).isSuspended;
                                (stateKeys[3] = (Boolean) attachedState.getValue()).getClass();
                                stateKeys[4] = StateChecks.isSet(renderedState);
                                stateKeys[5] = data.isPlayerError();
                                // The effect object itself is rebuilt only when the view model or
                                // data changes; the keys above decide when it restarts.
                                boolean playerStateChanged = composerImpl.changed(viewModel) | composerImpl.changed(data);
                                Object playerStateEffect = composerImpl.rememberedValue();
                                if (playerStateChanged || playerStateEffect == empty) {
                                    PlayerStateEffect effect = new PlayerStateEffect(viewModel, data, visibleState,
                                            renderedState, attachedState, loadingState, null);
                                    composerImpl.updateRememberedValue(effect);
                                    playerStateEffect = effect;
                                }
                                Effects.launchedKeysEffect(stateKeys, (Function2) playerStateEffect, composerImpl);
                                Boolean visibleKey = (Boolean) visibleState.getValue();
                                visibleKey.getClass();
                                Boolean renderedKey = (Boolean) renderedState.getValue();
                                renderedKey.getClass();
                                // Uses the same page test as the player handler, combined with
                                // changes to the UI state, view model or data; the effect itself
                                // restarts when the visible or rendered value changes.
                                boolean visibilityChanged = (((changedFlags & 0x70) ^ 0x30) > 32
                                        && composerImpl.changedInt(page) || (changedFlags & 0x30) == 32)
                                        | composerImpl.changed(uiState) | composerImpl.changed(viewModel)
                                        | composerImpl.changed(data);
                                Object pageVisibility = composerImpl.rememberedValue();
                                if (visibilityChanged || pageVisibility == empty) {
                                    pageVisibility = new PageVisibilityEffect(page, viewModel, data, visibleState,
                                            renderedState, uiState, null);
                                    composerImpl.updateRememberedValue(pageVisibility);
                                }
                                Effects.launchedEffect(visibleKey, renderedKey, (Function2) pageVisibility,
                                        composerImpl);
                                // The sync effect restarts whenever the UI state's playback record
                                // changes. It is rebuilt when the UI state, the data or the record
                                // state object changes, so it always holds the current record
                                // state.
                                PlaybackRecord playbackRecord = ((DownloadState) uiState.getValue()).playbackRecord;
                                boolean recordChanged = composerImpl.changed(uiState) | composerImpl.changed(data)
                                        | composerImpl.changed(recordState);
                                Object recordSync = composerImpl.rememberedValue();
                                if (recordChanged || recordSync == empty) {
                                    RecordSyncEffect effect = new RecordSyncEffect(data, uiState, recordState,
                                            lastRecordState, null);
                                    composerImpl.updateRememberedValue(effect);
                                    recordSync = effect;
                                }
                                Effects.launchedKeyEffect(composerImpl, playbackRecord, (Function2) recordSync);
                                // The save effect sits in its own replace group and restarts when
                                // the last record or visibility changes. It is created only once,
                                // because every state it captures is itself a stored one.
                                composerImpl.startReplaceGroup(1817780904);
                                PlaybackRecord lastRecord = (PlaybackRecord) lastRecordState.getValue();
                                Boolean visibleForSave = (Boolean) visibleState.getValue();
                                visibleForSave.getClass();
                                Object recordSave = composerImpl.rememberedValue();
                                if (recordSave == empty) {
                                    recordSave = new RecordSaveEffect(lastRecordState, visibleState, renderedState, null);
                                    composerImpl.updateRememberedValue(recordSave);
                                }
                                Effects.launchedEffect(lastRecord, visibleForSave, (Function2) recordSave, composerImpl);
                                // These two ends close the save-effect group and then the group
                                // opened for load type -1, in reverse order of opening.
                                composerImpl.endGroup(false);
                                composerImpl.endGroup(false);
                                Unit unit = Unit.INSTANCE;
                            }
                            // endGroup(true) closes the box node opened by startReusableNode; the
                            // following call closes the feed replace group.
                            composerImpl.endGroup(true);
                            composerImpl.endGroup(false);
                        } else if (exploreBase instanceof ExploreInterstitial) {
                            composerImpl.startReplaceGroup(-754089043);
                            ModifierCompanion modifierCompanion = ComposeModifier.Companion;
                            // The container fills the parent, stays clear of the status and
                            // navigation bars, and gets horizontal padding from the same dimension
                            // call used for the column gap below.
                            ComposeModifier containerModifier = PaddingModifiers.paddingHorizontal(
                                    ComposeUtils.navigationBarsPadding(ComposeUtils.statusBarsPadding(
                                            SizeModifiers.fillMaxSize(modifierCompanion, 1.0F))),
                                    NotificationRenderer.dimension(16, 6, composerImpl), 0.0F, 2);
                            LayoutAlignment.Companion.getClass();
                            ComposeTextStyle measurePolicy = ComposeColorSchemeHelper.measurePolicy(
                                    ComposeColorScheme.center, false);
                            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                            ComposeScope locals = composerImpl.currentLocals();
                            ComposeModifier materialized = FormatUtils.materialize(composerImpl, containerModifier);
                            ComposeNodeHolder.Companion.getClass();
                            ComposeNodeFactory nodeFactory = ComposeNodeFactoryHolder.nodeConstructor;
                            // Same precondition as for the feed box: a missing applier stops here
                            // before any node is opened.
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
                            // The setters are kept in locals because the column node below reuses
                            // the same measure-policy, locals, key-hash, callback and modifier
                            // setters.
                            MeasurePolicySetter setMeasurePolicy = ComposeNodeFactoryHolder.setMeasurePolicy;
                            ComposeNodeUpdater.update(composerImpl, measurePolicy, setMeasurePolicy);
                            LocalsSetter setLocals = ComposeNodeFactoryHolder.setLocals;
                            ComposeNodeUpdater.update(composerImpl, locals, setLocals);
                            // The hash is boxed for updateKeyHash here, while the column passes
                            // its raw int to applyKeyHash.
                            Integer boxedHash = hashCode;
                            KeyHashSetter setKeyHash = ComposeNodeFactoryHolder.setKeyHash;
                            ComposeNodeUpdater.updateKeyHash(composerImpl, boxedHash, setKeyHash);
                            NodeCallback nodeCallback = ComposeNodeFactoryHolder.nodeCallback;
                            ComposeNodeUpdater.runCallback(composerImpl, nodeCallback);
                            ModifierSetter setModifier = ComposeNodeFactoryHolder.setModifier;
                            ComposeNodeUpdater.update(composerImpl, materialized, setModifier);
                            ComposeUnit boxScope = ComposeUnit.instance;
                            Spacing spacing = Spacing.instance;
                            float spacingValue = NotificationRenderer.dimension(16, 6, composerImpl);
                            AlignmentSpec.Horizontal centerHorizontally = ComposeColorScheme.centerHorizontally;
                            spacing.getClass();
                            // The column spaces its children with a gap aligned to the horizontal
                            // center and start alignment; it is emitted as a child node of the
                            // box.
                            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(
                                    Spacing.alignedGap(spacingValue, centerHorizontally), ComposeColorScheme.start,
                                    composerImpl, 0);
                            int columnHash = Long.hashCode(composerImpl.compoundKeyHash);
                            ComposeScope columnLocals = composerImpl.currentLocals();
                            ComposeModifier columnModifier = FormatUtils.materialize(composerImpl, modifierCompanion);
                            // The column node needs the applier too, so the same check is repeated
                            // before it is opened.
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
                            ComposeNodeUpdater.update(composerImpl, columnPolicy, setMeasurePolicy);
                            ComposeNodeUpdater.update(composerImpl, columnLocals, setLocals);
                            // Receives both the key-hash setter and the node callback, standing
                            // where the box made two separate calls.
                            StringUtils.applyKeyHash(columnHash, composerImpl, setKeyHash, composerImpl, nodeCallback);
                            ComposeNodeUpdater.update(composerImpl, columnModifier, setModifier);
                            ColumnScopeHolder columnScope = ColumnScopeHolder.instance;
                            // The title spans the full width in white with the theme's title
                            // style, above the grid.
                            String title = ((ExploreInterstitial) exploreBase).getTitle();
                            ComposeModifier titleModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                            ColorValues.instance.getClass();
                            long white = ColorValues.white;
                            ThemeValues.instance.getClass();
                            TextComposables.text(title, titleModifier, white, 0L, null, 0L, null, null, 0L, 0, false, 0,
                                    0, ThemeValues.typography(composerImpl).title, composerImpl, 48, 0, 131064);
                            // A fixed two-column grid whose vertical gap is aligned to the
                            // horizontal center and whose horizontal gap is a plain gap.
                            FixedGridCells gridCells = new FixedGridCells(2);
                            Spacing.Gap horizontalGap = Spacing.gap(NotificationRenderer.dimension(16, 6, composerImpl));
                            Spacing.Gap verticalGap = Spacing.alignedGap(
                                    NotificationRenderer.dimension(24, 6, composerImpl), centerHorizontally);
                            boolean itemsChanged = composerImpl.changed(exploreBase) | composerImpl.changed(viewModel);
                            // indexBits is kept so the effect test below can reuse it; for
                            // example, page bits 0 give 48, which is above 32, so the composer is
                            // asked about the page.
                            int indexBits = (changedFlags & 0x70) ^ 0x30;
                            boolean contentChanged = itemsChanged
                                    | (indexBits > 32 && composerImpl.changedInt(page) || (changedFlags & 0x30) == 32);
                            Object gridContent = composerImpl.rememberedValue();
                            rememberGrid: {
                                if (!contentChanged) {
                                    UiComposer.Companion.getClass();
                                    if (gridContent != ComposerEmpty.marker) {
                                        break rememberGrid;
                                    }
                                }
                                // Rebuilt when the item, view model or page changed, so the grid
                                // content always captures the current page and item.
                                gridContent = new InterstitialItemsContent(exploreBase, viewModel, page, 5);
                                composerImpl.updateRememberedValue(gridContent);
                            }
                            GridComposables.verticalGrid(gridCells, null, null, null, verticalGap, horizontalGap, null,
                                    false, null, (Function1) gridContent, composerImpl, 100663296, 670);
                            // The first end closes the column node and the second the box node, in
                            // reverse order of opening.
                            composerImpl.endGroup(true);
                            composerImpl.endGroup(true);
                            // The interstitial effect restarts when the boxed page or the current
                            // page key changes; its object is rebuilt when the page manager, the
                            // page or the view model changed.
                            Integer pageKey = pagerState.currentPageKey();
                            boolean effectChanged = composerImpl.changed(pagerState)
                                    | (indexBits > 32 && composerImpl.changedInt(page) || (changedFlags & 0x30) == 32)
                                    | composerImpl.changed(viewModel);
                            Object pageEffect = composerImpl.rememberedValue();
                            rememberPageEffect: {
                                if (!effectChanged) {
                                    UiComposer.Companion.getClass();
                                    if (pageEffect != ComposerEmpty.marker) {
                                        break rememberPageEffect;
                                    }
                                }
                                pageEffect = new InterstitialPageEffect(pagerState, page, viewModel, null);
                                composerImpl.updateRememberedValue(pageEffect);
                            }
                            Effects.launchedEffect(pageObject, pageKey, (Function2) pageEffect, composerImpl);
                            composerImpl.endGroup(false);
                        } else {
                            // Other ExploreBase types add only an empty group, so nothing is drawn
                            // for them.
                            composerImpl.startReplaceGroup(-2102234081);
                            composerImpl.endGroup(false);
                        }
                        Unit unit = Unit.INSTANCE;
                        // Closes the outer replace group opened for a non-null item.
                        composerImpl.endGroup(false);
                    }
                    // Every call of this case, with or without an item, launches the settle effect
                    // keyed on the current page key; the early return below and the final return
                    // each launch it exactly once.
                    Integer currentKey = pagerState.currentPageKey();
                    boolean pageChanged = ((changedFlags & 0x70) ^ 0x30) > 32
                            && ((UiComposerImpl) composer).changedInt(page) || (changedFlags & 0x30) == 32;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    // The settle effect depends on the page manager, the page, the UI state and
                    // the view model; any change among them replaces it.
                    boolean settleChanged = composerImpl.changed(pagerState) | pageChanged | composerImpl.changed(uiState)
                            | composerImpl.changed(viewModel);
                    Object settleEffect = composerImpl.rememberedValue();
                    // With nothing changed and a stored effect present, the stored one is launched
                    // again; otherwise a new one is built and stored first.
                    if (!settleChanged) {
                        UiComposer.Companion.getClass();
                        if (settleEffect != ComposerEmpty.marker) {
                            Effects.launchedKeyEffect(composerImpl, currentKey, (Function2) settleEffect);
                            return Unit.INSTANCE;
                        }
                    }
                    PageSettleEffect pageSettleEffect = new PageSettleEffect(page, pagerState, uiState, viewModel, null);
                    composerImpl.updateRememberedValue(pageSettleEffect);
                    settleEffect = pageSettleEffect;
                    Effects.launchedKeyEffect(composerImpl, currentKey, (Function2) settleEffect);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Paged card body: the receiver is a list item scope and indexArg is the
                    // position in the paged items.
                    PagingItems pagingItems = (PagingItems) first;
                    SectionInfo sectionInfo = (SectionInfo) second;
                    Function1 onItemClick = (Function1) third;
                    String sectionKey = (String) fourth;
                    ListItemScope listScope = (ListItemScope) receiver;
                    int index = (Integer) indexArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changedFlags = (Integer) flagsArg;
                    listScope.getClass();
                    // Same index flag fill as in variant 0: a missing verdict becomes 32 for a
                    // changed index and 16 for an unchanged one.
                    if ((changedFlags & 0x30) == 0) {
                        changedFlags |= ((UiComposerImpl) composer).changedInt(index) ? 32 : 16;
                    }
                    boolean shouldRender = (changedFlags & 0x91) != 144;
                    int forceBit = changedFlags & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    // Uses the same skip test as the tab body; when shouldExecute returns false,
                    // skipToGroupEnd replaces the whole card.
                    if (composerImpl.shouldExecute(forceBit, shouldRender)) {
                        ComposeTraceMarker traceMarker = ComposeRuntimeFlags.traceMarker;
                        ContentItem contentItem = (ContentItem) pagingItems.getItem(index);
                        // A null item gets an empty group instead of a card, keeping a group at
                        // this position.
                        if (contentItem == null) {
                            composerImpl.startReplaceGroup(92327670);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(92327671);
                            String sectionTitle = sectionInfo.title;
                            // The click action depends on the callback, the section info and item
                            // instances, and the section key, so a change to any of them rebuilds
                            // it.
                            boolean clickChanged = composerImpl.changed(onItemClick)
                                    | composerImpl.changedInstance(sectionInfo)
                                    | composerImpl.changedInstance(contentItem) | composerImpl.changed(sectionKey);
                            Object clickAction = composerImpl.rememberedValue();
                            rememberClick: {
                                if (!clickChanged) {
                                    UiComposer.Companion.getClass();
                                    if (clickAction != ComposerEmpty.marker) {
                                        break rememberClick;
                                    }
                                }
                                ItemClickAction itemClickAction = new ItemClickAction(onItemClick, sectionInfo,
                                        contentItem, sectionKey, 14);
                                composerImpl.updateRememberedValue(itemClickAction);
                                clickAction = itemClickAction;
                            }
                            Function1 onClick = (Function1) clickAction;
                            // This second action depends only on the callback, so section or item
                            // changes alone keep the stored one.
                            boolean callbackChanged = composerImpl.changed(onItemClick);
                            Object itemAction = composerImpl.rememberedValue();
                            rememberItemAction: {
                                if (!callbackChanged) {
                                    UiComposer.Companion.getClass();
                                    if (itemAction != ComposerEmpty.marker) {
                                        break rememberItemAction;
                                    }
                                }
                                itemAction = new ItemAction(onItemClick, 25);
                                composerImpl.updateRememberedValue(itemAction);
                            }
                            // The card receives the item, the stored click action, the section
                            // title and the second action.
                            AssetResolver.contentCard(contentItem, onClick, null, sectionTitle, (Function2) itemAction,
                                    0.0F, composerImpl, 0, 36);
                            composerImpl.endGroup(false);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
