/*
 * A composable-style Function2, taking a Composer and an int of changed flags, whose behaviour
 * depends on which constructor set kind. Kind 0 emits a cancel-plan dialog as a rounded column
 * containing, in order, a video player or a "Video not available" box, a title, an optional
 * premium note, a description, a benefits list, a "Continue my plan" button and a clickable
 * "Cancel plan" text. Any other kind forwards every stored value to FormatUtils.optionItem. The
 * Object-typed fields are shared slots whose real types differ per kind, so invoke casts them back
 * according to kind.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import story.tv.drama.reels.core.domain.UserState;

public final class SubscriptionDialogContent implements Function2 {

    /**
     * Set to 0 by the first constructor and 1 by the second; invoke treats 0 as the dialog and
     * every other value as the option item.
     */
    public final int kind;

    /**
     * The runtime type of each Object slot depends on kind: details, for example, is a
     * CancelPlanInfo for kind 0 and a String for kind 1, and a mismatch fails the casts in invoke.
     */
    public final Object details;
    public final Object onDismiss;
    public final Object onAction;
    public final Object modifier;
    public final Object content;
    public final Function0 onCancel;
    public final PlayerController listener;
    public final PlaybackConfig theme;
    /**
     * Kind 0 combines this with the user state to decide whether the premium note appears; kind 1
     * only forwards it.
     */
    public final boolean isPremium;
    public final Object title;
    public final Object onClose;

    /**
     * Dialog constructor: modifier holds the MutableState read as the playing flag, content holds
     * the UserState, title holds the continue action and onClose holds the cancel action.
     */
    public SubscriptionDialogContent(CancelPlanInfo details, PlayerController listener, Function0 onCancel, Function0 onDismiss, PlaybackConfig theme, StateAction onAction, MutableState modifier, boolean isPremium, UserState content, ComposableAction title, StateAction onClose) {

        this.kind = 0;

        this.details = details;
        this.listener = listener;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.theme = theme;
        this.onAction = onAction;
        this.modifier = modifier;
        this.isPremium = isPremium;
        this.content = content;
        this.title = title;
        this.onClose = onClose;
    }

    /**
     * Option-item constructor: details and title hold strings, onDismiss holds a ComposeModifier2,
     * onAction a Function1, content a Function2 and onClose the ItemColors.
     */
    public SubscriptionDialogContent(String details, ComposeModifier2 onDismiss, Function1 onAction, ComposeModifier modifier, Function2 content, Function0 onCancel, PlayerController listener, PlaybackConfig theme, boolean isPremium, String title, ItemColors onClose, int flags) {

        this.kind = 1;

        this.details = details;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.modifier = modifier;
        this.content = content;
        this.onCancel = onCancel;
        this.listener = listener;
        this.theme = theme;
        this.isPremium = isPremium;
        this.title = title;
        this.onClose = onClose;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every slot is read into a local once, so each branch casts from the same snapshot.
        int kind = this.kind;
        Object onClose = this.onClose;
        Object title = this.title;
        Object content = this.content;
        Object modifier = this.modifier;
        Object onAction = this.onAction;
        Object onDismiss = this.onDismiss;
        Object details = this.details;
        switch (kind) {
            case 0:
                {
                    CancelPlanInfo info = (CancelPlanInfo) details;
                    Function0 onDismissAction = (Function0) onDismiss;
                    StateAction videoAction = (StateAction) onAction;
                    ObservableState playingState = (MutableState) modifier;
                    UserState userState = (UserState) content;
                    ComposableAction continueAction = (ComposableAction) title;
                    StateAction cancelAction = (StateAction) onClose;
                    Composer composerArg = (Composer) obj;
                    int changedFlags = (Integer) obj2;
                    // Only when the low two bits are exactly 2 is shouldRun false: flags 6 gives
                    // 6&3 = 2, so false, while flags 1 gives true; forceFlag is just the lowest
                    // bit.
                    boolean shouldRun = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    // When this returns false, the whole dialog is skipped through skipToGroupEnd
                    // at the bottom and no nodes are emitted.
                    boolean execute = composer.shouldExecute(forceFlag, shouldRun);
                    Applier applier = composer.applier;
                    if (execute) {
                        ComposeKeyHolder startKey = ComposeCompositionHolder.current;
                        ModifierCompanion modifierCompanion = ComposeModifier.Companion;
                        // Outer surface: full width, clipped to corners of scaledDp(16, 6), then
                        // filled with the dialog background using a rectangle shape.
                        ComposeModifier clipped = FormatUtils.clip(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), RoundedShapes.roundedCorners(ButtonComposable.scaledDp(16, 6, composer)));
                        AppColors.INSTANCE.getClass();
                        long dialogBackground = AppColors.dialogBackground;
                        androidx.compose.ui.graphics.Shape rectangle = Shapes.rectangle;
                        ComposeModifier applySolidBackground = HomeTabComposeKt.applySolidBackground(clipped, dialogBackground, rectangle);
                        AlignmentHolder.Companion.getClass();
                        BiasAlignment.Horizontal centerHorizontally = ComposeColorScheme.centerHorizontally;
                        Arrangements.INSTANCE.getClass();
                        VerticalArrangement top = Arrangements.top;
                        // The outer column stacks children from the top and centres them
                        // horizontally.
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, centerHorizontally, composer, 48);
                        // The key hash, local map and materialized modifier are captured before
                        // the node starts, then written into it by the setters after it.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeScope localMap = composer.currentLocalMap();
                        ComposeModifier materialized = ModifierMaterializer.materialize(composer, applySolidBackground);
                        ComposeNodeHolder.Companion.getClass();
                        ComposeNodeFactory constructor = ComposeNodeFactoryHolder.constructor;
                        // No node can be built without an applier, so a null applier stops the
                        // dialog here, before any node is started.
                        if (applier == null) {
                            ComposeErrors.invalidApplier();
                            throw null;
                        }
                        // Each node follows the same pattern: startReusableNode, then createNode
                        // while inserting or useNode when reusing the existing node, with a
                        // matching end(true) later; this one closes at the final end(true).
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        MeasurePolicySetter setMeasurePolicy = ComposeNodeFactoryHolder.setMeasurePolicy;
                        // Measure policy, local map, key hash, init and modifier are applied in
                        // the same order for every node emitted below.
                        ComposeNodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                        LocalMapSetter setLocalMap = ComposeNodeFactoryHolder.setLocalMap;
                        ComposeNodeUpdater.set(composer, localMap, setLocalMap);
                        Integer keyHashValue = keyHash;
                        KeyHashSetter setKeyHash = ComposeNodeFactoryHolder.setCompositeKeyHash;
                        ComposeNodeUpdater.setKeyHash(composer, keyHashValue, setKeyHash);
                        NodeInitializer initNode = ComposeNodeFactoryHolder.initNode;
                        ComposeNodeUpdater.init(composer, initNode);
                        ModifierSetter setModifier = ComposeNodeFactoryHolder.setModifier;
                        ComposeNodeUpdater.set(composer, materialized, setModifier);
                        ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
                        // A null or blank URL selects the placeholder, so a URL of only spaces
                        // shows "Video not available".
                        String videoUrl = info.videoUrl;
                        // Player when a video URL is present, otherwise a placeholder box
                        if (videoUrl != null && !StringsKt.isBlank(videoUrl)) {
                            // The two branches use replace groups with different keys, so
                            // switching between them replaces the other branch's nodes instead of
                            // reusing them.
                            composer.startReplaceGroup(-1292760068);
                            // Video frame: full width, padding 8, corners of 12, a 1-unit border
                            // in borderColor with the same corners, a width-to-height ratio of
                            // 1.7777778 (16:9), then the dialog background.
                            ComposeModifier videoModifier = HomeTabComposeKt.applySolidBackground(FormatUtils.aspectRatio(BorderModifiers.border(FormatUtils.clip(PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), ButtonComposable.scaledDp(8, 6, composer)),
                                    RoundedShapes.roundedCorners(ButtonComposable.scaledDp(12, 6, composer))), ButtonComposable.scaledDp(1, 6, composer), AppColors.borderColor, RoundedShapes.roundedCorners(ButtonComposable.scaledDp(12, 6, composer))),
                                    1.7777778F), dialogBackground, rectangle);
                            ComposeTextStyle boxPolicy = ComposeColorSchemeHelper.boxMeasurePolicy(ComposeColorScheme.topStart, false);
                            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                            ComposeScope boxLocalMap = composer.currentLocalMap();
                            ComposeModifier boxModifier = ModifierMaterializer.materialize(composer, videoModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
                            ComposeNodeUpdater.set(composer, boxLocalMap, setLocalMap);
                            StringUtils.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, initNode);
                            ComposeNodeUpdater.set(composer, boxModifier, setModifier);
                            ComposeModifier playerModifier = ComposeUnit.INSTANCE.matchParentSize(modifierCompanion);
                            String url = info.videoUrl;
                            String cover = info.videoCover;
                            // A null cover is passed as an empty string, so the player always
                            // receives a non-null value.
                            String coverOrEmpty = cover == null ? "" : cover;
                            // The state must hold a non-null Boolean, because the value is unboxed
                            // into a primitive.
                            boolean booleanValue = (Boolean) playingState.getValue();
                            Function0 onCancelAction = this.onCancel;
                            // The bitwise | means both changed checks always run; the callback is
                            // rebuilt only when either action changed or nothing has been
                            // remembered yet (EMPTY), and is otherwise reused across
                            // recompositions.
                            boolean callbacksChanged = composer.changed(onCancelAction) | composer.changed(onDismissAction);
                            Object playbackCallback = composer.rememberedValue();
                            rememberPlayback: {
                                if (!callbacksChanged) {
                                    Composer.Companion.getClass();
                                    if (playbackCallback != ComposerCompanion.EMPTY) {
                                        break rememberPlayback;
                                    }
                                }
                                playbackCallback = new PlaybackCallback(onCancelAction, onDismissAction, 0);
                                composer.updateRememberedValue(playbackCallback);
                            }
                            Function1 onPlayback = (Function1) playbackCallback;
                            VideoPlayer.videoPlayer(playerModifier, url, coverOrEmpty, this.listener, true, booleanValue, false, 0L, false, false, null, onPlayback, this.theme,
                                    "CancelSubscriptionDialog", 0, 0.0F, 0.0F, null, "cancelSubscriptionDialog", false,
                                    0L, null, composer, 24576, 100666368, 0, 3917760);
                            // The launched effect is keyed by the video URL, and its block is
                            // remembered against videoAction in the same way as the playback
                            // callback.
                            String effectKey = info.videoUrl;
                            boolean actionChanged = composer.changed(videoAction);
                            Object effect = composer.rememberedValue();
                            rememberEffect: {
                                if (!actionChanged) {
                                    Composer.Companion.getClass();
                                    if (effect != ComposerCompanion.EMPTY) {
                                        break rememberEffect;
                                    }
                                }
                                effect = new VideoUrlEffect(videoAction, null);
                                composer.updateRememberedValue(effect);
                            }
                            Effects.launchedEffect(composer, effectKey, (Function2) effect);
                            // end(true) closes the video box node and end(false) closes this
                            // branch's replace group.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1290827838);
                            // Placeholder: full width, height of scaledDp(150, 6), and black at
                            // 30% alpha with corners of 8; the label is centred inside.
                            ComposeModifier placeholderSize = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), ButtonComposable.scaledDp(150, 6, composer));
                            ColorOps.Companion.getClass();
                            ComposeModifier applySolidBackground2 = HomeTabComposeKt.applySolidBackground(placeholderSize, ColorOps.withAlpha(ColorOps.black, 0.3F), RoundedShapes.roundedCorners(ButtonComposable.scaledDp(8, 6, composer)));
                            ComposeTextStyle boxPolicy = ComposeColorSchemeHelper.boxMeasurePolicy(ComposeColorScheme.center, false);
                            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                            ComposeScope boxLocalMap = composer.currentLocalMap();
                            ComposeModifier boxModifier = ModifierMaterializer.materialize(composer, applySolidBackground2);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
                            ComposeNodeUpdater.set(composer, boxLocalMap, setLocalMap);
                            StringUtils.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, initNode);
                            ComposeNodeUpdater.set(composer, boxModifier, setModifier);
                            ComposeUnit boxScope = ComposeUnit.INSTANCE;
                            AppTypography.INSTANCE.getClass();
                            TextStyleSpec labelStyle = AppTypography.current(composer).labelMedium;
                            // The placeholder label is white text in the labelMedium style.
                            TextComposable.text("Video not available", null, ColorOps.white, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle,
                                    composer, 390, 0, 131066);
                            composer.end(true);
                            composer.end(false);
                        }
                        // An inner column with padding of 16 holds the texts, the benefits and
                        // both buttons; it stays open until the second-to-last end(true).
                        ComposeModifier contentPadding = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), ButtonComposable.scaledDp(16, 6, composer));
                        ColumnMeasurePolicy contentPolicy = ColumnLayout.measurePolicy(top, centerHorizontally, composer, 48);
                        int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeScope contentLocalMap = composer.currentLocalMap();
                        ComposeModifier contentModifier = ModifierMaterializer.materialize(composer, contentPadding);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.set(composer, contentPolicy, setMeasurePolicy);
                        ComposeNodeUpdater.set(composer, contentLocalMap, setLocalMap);
                        StringUtils.applyKeyHash(contentKeyHash, composer, setKeyHash, composer, initNode);
                        ComposeNodeUpdater.set(composer, contentModifier, setModifier);
                        String titleText = info.title;
                        AppTypography.INSTANCE.getClass();
                        TextStyleSpec titleLarge = AppTypography.current(composer).titleLarge;
                        long titleColor = AppColors.titleColor;
                        // A copy of titleLarge that sets titleColor, used for centred title text.
                        TextStyleSpec titleStyle = TextStyleSpec.copy(titleLarge, titleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                        TextAlignment.Companion.getClass();
                        int centerAlign = TextAlignment.center;
                        TextComposable.text(titleText, null, 0L, 0L, null, 0L, null, TextAlignment.box(centerAlign), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130046);
                        // The note requires both isPremium and the PREMIUM_ACTIVE state; for
                        // example, isPremium true with any other state opens only the empty group
                        // in the else branch.
                        if (this.isPremium && userState == UserState.PREMIUM_ACTIVE) {
                            composer.startReplaceGroup(1690559399);
                            Spacers.INSTANCE.tinySpacer(composer, 6);
                            String premiumNote = info.premiumNote;
                            TextStyleSpec noteStyle = TextStyleSpec.copy(AppTypography.current(composer).bodyMedium, titleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                            TextOverflowMode.Companion.getClass();
                            int ellipsis = TextOverflowMode.ellipsis;
                            // The premium note is centred and limited to 2 lines, with an ellipsis
                            // when it overflows.
                            TextComposable.text(premiumNote, null, 0L, 0L, null, 0L, null, TextAlignment.box(centerAlign), 0L, ellipsis, false, 2, 0, noteStyle, composer, 0, 24960,
                                    109566);
                            composer.end(false);
                        } else {
                            // An empty replace group keeps the group structure consistent when the
                            // note is absent.
                            composer.startReplaceGroup(1690995693);
                            composer.end(false);
                        }
                        Spacers spacers = Spacers.INSTANCE;
                        spacers.smallSpacer(composer, 6);
                        String description = info.description;
                        TextStyleSpec bodyLarge = AppTypography.current(composer).bodyLarge;
                        AppPalette.INSTANCE.getClass();
                        // The description uses the bodyLarge style with the secondaryText colour
                        // and no alignment override.
                        TextComposable.text(description, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                TextStyleSpec.copy(bodyLarge, AppPalette.secondaryText, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composer, 0, 0, 131070);
                        spacers.mediumSpacer(composer, 6);
                        // The benefits form a full-width box that centres a start-aligned column,
                        // so the list sits in the middle while each line stays left-aligned.
                        ComposeModifier benefitsSize = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                        ComposeTextStyle benefitsBoxPolicy = ComposeColorSchemeHelper.boxMeasurePolicy(ComposeColorScheme.center, false);
                        int benefitsBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeScope benefitsBoxLocalMap = composer.currentLocalMap();
                        ComposeModifier benefitsBoxModifier = ModifierMaterializer.materialize(composer, benefitsSize);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.set(composer, benefitsBoxPolicy, setMeasurePolicy);
                        ComposeNodeUpdater.set(composer, benefitsBoxLocalMap, setLocalMap);
                        StringUtils.applyKeyHash(benefitsBoxKeyHash, composer, setKeyHash, composer, initNode);
                        ComposeNodeUpdater.set(composer, benefitsBoxModifier, setModifier);
                        ColumnMeasurePolicy listPolicy = ColumnLayout.measurePolicy(top, ComposeColorScheme.start, composer, 0);
                        int listKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeScope listLocalMap = composer.currentLocalMap();
                        ComposeModifier listModifier = ModifierMaterializer.materialize(composer, modifierCompanion);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.set(composer, listPolicy, setMeasurePolicy);
                        ComposeNodeUpdater.set(composer, listLocalMap, setLocalMap);
                        StringUtils.applyKeyHash(listKeyHash, composer, setKeyHash, composer, initNode);
                        ComposeNodeUpdater.set(composer, listModifier, setModifier);
                        composer.startReplaceGroup(1650226923);
                        // Every element must be a String or the loop fails on its cast; an empty
                        // list emits only the empty replace group.
                        for (String benefit : (List<String>) info.benefits) {
                            ComposeModifier itemPadding = PaddingModifiers.paddingSymmetric(ComposeModifier.Companion, 0.0F, ButtonComposable.scaledDp(4, 6, composer), 1);
                            AppTypography.INSTANCE.getClass();
                            TextStyleSpec bodySmall = AppTypography.current(composer).bodySmall;
                            AppPalette.INSTANCE.getClass();
                            TextStyleSpec itemStyle = TextStyleSpec.copy(bodySmall, AppPalette.secondaryText, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                            IconPosition position = IconPosition.Start;
                            float iconSpacing = ButtonComposable.scaledDp(8, 6, composer);
                            IconSet.INSTANCE.getClass();
                            // Each benefit is a label with defaultIcon at the start, a gap of 8
                            // and vertical padding of 4, in bodySmall with the secondaryText
                            // colour.
                            IconLabel.iconLabel(benefit, itemPadding, itemStyle, IconSet.defaultIcon, position, iconSpacing, null, false, 0, composer, 27648, 448);
                        }
                        // Closes, in order, the loop's replace group, the list column and the
                        // benefits box.
                        composer.end(false);
                        composer.end(true);
                        composer.end(true);
                        Spacers buttonSpacers = Spacers.INSTANCE;
                        buttonSpacers.largeSpacer(composer, 6);
                        AppPalette.INSTANCE.getClass();
                        long primary = AppPalette.primary(composer);
                        ColorOps.Companion.getClass();
                        long white = ColorOps.white;
                        ModifierCompanion buttonCompanion = ComposeModifier.Companion;
                        ComposeModifier buttonModifier = SizeModifiers.fillMaxWidth(buttonCompanion, 1.0F);
                        float buttonHeight = ButtonComposable.scaledDp(40, 6, composer);
                        AppTypography.INSTANCE.getClass();
                        // The button calls continueAction directly, with no remembering, and draws
                        // white content on the primary colour at full width and a height of
                        // scaledDp(40, 6).
                        PrimaryButton.primaryButton("Continue my plan", continueAction, true, false, buttonModifier, primary, white, 0L, 0L, buttonHeight, AppTypography.current(composer).bodyLarge, composer, 1597830,
                                392);
                        buttonSpacers.smallSpacer(composer, 6);
                        TextStyleSpec cancelStyle = TextStyleSpec.copy(AppTypography.current(composer).bodyLarge, AppPalette.primary(composer), 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                        // The click handler is rebuilt only when cancelAction changes or nothing
                        // has been remembered yet, so the clickable modifier gets the same
                        // Function0 across recompositions.
                        boolean cancelChanged = composer.changed(cancelAction);
                        Object cancelCallback = composer.rememberedValue();
                        rememberCancel: {
                            if (!cancelChanged) {
                                Composer.Companion.getClass();
                                if (cancelCallback != ComposerCompanion.EMPTY) {
                                    break rememberCancel;
                                }
                            }
                            cancelCallback = new CancelPlanClick(cancelAction);
                            composer.updateRememberedValue(cancelCallback);
                        }
                        // "Cancel plan" is plain text in the primary colour, made clickable rather
                        // than drawn as a button.
                        TextComposable.text("Cancel plan", ClickModifiers.clickable(3, buttonCompanion, (Function0) cancelCallback, false), 0L, 0L, null, 0L, null, null, 0L, 0,
                                false, 0, 0, cancelStyle, composer, 6, 0, 131068);
                        buttonSpacers.tinySpacer(composer, 6);
                        // Closes the inner content column, then the outer dialog column opened
                        // first.
                        composer.end(true);
                        composer.end(true);
                        ComposeKeyHolder endKey = ComposeCompositionHolder.current;
                    } else {
                        // Reached when shouldExecute declines, so the existing content is left
                        // untouched.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }

            // Runs for every kind other than 0, which means only the second constructor in
            // practice.
            default:
                {
                    String text = (String) details;
                    ComposeModifier2 composeModifier = (ComposeModifier2) onDismiss;
                    Function1 onChange = (Function1) onAction;
                    ComposeModifier itemModifier = (ComposeModifier) modifier;
                    Function2 itemContent = (Function2) content;
                    String labelRes = (String) title;
                    ItemColors itemColors = (ItemColors) onClose;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The incoming flags are not used; a null obj2 throws at getClass, and
                    // optionItem instead receives updateChangedFlags(1).
                    int flags = ComposeFlags.updateChangedFlags(1);
                    // Forwards every stored value in the constructor's order, together with the
                    // composer and the computed flags.
                    FormatUtils.optionItem(text, composeModifier, onChange, itemModifier, itemContent, this.onCancel, this.listener, this.theme, this.isPremium, labelRes, itemColors, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
