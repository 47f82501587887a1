/*
 * Builds an episode card through a Compose-style composer: a column holding a stacked box (an
 * optional inline preview player, then a thumbnail with a play badge and a progress bar), an "Ep.
 * position/duration" line and a title. It also builds a placeholder skeleton of the same base
 * size. Each function packs per-parameter change flags into ints and caches derived values in
 * remembered slots (parsed duration, percent, bar width, click and long-press lambdas,
 * preview-shown state). Nodes are emitted with startNode plus createNode or useNode, and every
 * start must meet its matching end in order, because the composer tracks groups by position. After
 * each pass the restart scope gets a block built from the same arguments, so that scope can
 * recompose on its own.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Holds only static composable functions and is abstract, so it is never instantiated.
 */
public abstract class EpisodeCards {
    /**
     * Expects the composer to be a ComposerImpl, since it is cast unchecked. When the body runs,
     * layout starts from ComposeModifier.Companion and that value is passed on to the restart
     * block. When the body is skipped, the incoming modifier is passed on instead.
     */
    public static final void EpisodeCard(String episodeId, Episode episode, Function1 onSelect, ComposeModifier modifier,
            boolean enlarged, Function2 onPlay, Function0 onLongPress, boolean previewEnabled,
            PlaybackController playbackController, PlayerSettings playerSettings, String label, ColorScheme colorScheme,
            Composer composer, int changed) {
        String previewUrl = episode.previewUrl;
        EpisodeProgress progress = episode.progress;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1835600045);
        Object applier = composerImpl.applier;
        // Each parameter owns a three-bit slot, and changed or changedInstance sets the higher of
        // two bits: episodeId gives 4 when changed and 2 otherwise, episode gives 32 or 16, and so
        // on up to playerSettings in bits 28 to 30. The modifier slot is forced to 0xc00. Later
        // tests such as (dirty & 0x380) == 256 read back whether onSelect was reported changed.
        int dirty = changed | (composerImpl.changed(episodeId) ? 4 : 2)
                | (composerImpl.changedInstance(episode) ? 32 : 16)
                | (composerImpl.changedInstance(onSelect) ? 256 : 128) | 0xc00
                | (composerImpl.changed(enlarged) ? 16384 : 8192)
                | (composerImpl.changedInstance(onPlay) ? 131072 : 65536)
                | (composerImpl.changedInstance(onLongPress) ? 1048576 : 524288)
                | (composerImpl.changed(previewEnabled) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(playbackController) ? 67108864 : 33554432)
                | (composerImpl.changed(playerSettings) ? 536870912 : 268435456);
        // Carries on the slot layout in a second int, with label in bits 1 to 3 and colorScheme in
        // bits 4 to 6.
        int dirty1 = (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(colorScheme) ? 32 : 16);
        ComposeModifier modifierToStore;
        // The body runs unless the composer allows skipping and every slot in both ints shows the
        // unchanged pattern. When skipped, skipToGroupEnd keeps the output from the previous pass.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            ComposeModifier composeModifier = ComposeModifier.Companion;
            float scale;
            // An enlarged card multiplies the base size by 1.15, so 120 by 160 becomes 138 by 184
            // before Dimens.scaled applies.
            if (enlarged) {
                scale = 1.15F;
            } else {
                scale = 1.0F;
            }
            float width = Dimens.scaled(120.0F * scale, composerImpl);
            float height = Dimens.scaled(160.0F * scale, composerImpl);
            // The parsed duration is recomputed only when progress.duration changes or the slot is
            // still empty. A missing or unparsable duration falls back to 1.0: "24" gives 24.0,
            // and "abc" or null gives 1.0.
            boolean totalChanged = composerImpl.changed(progress != null ? progress.duration : null);
            Object rememberedTotal = composerImpl.rememberedValue();
            rememberTotal: {
                if (!totalChanged) {
                    if (rememberedTotal != ComposerCompanion.empty) {
                        break rememberTotal;
                    }
                }
                String totalText;
                Float parsedTotal;
                float totalValue;
                if (progress != null && (totalText = progress.duration) != null
                        && (parsedTotal = StringsKt.toFloatOrNull(totalText)) != null) {
                    totalValue = parsedTotal;
                } else {
                    totalValue = 1.0F;
                }
                rememberedTotal = totalValue;
                composerImpl.updateRememberedValue(rememberedTotal);
            }
            float total = ((Number) rememberedTotal).floatValue();
            // Keyed on both the raw position string and the parsed total, so a change to either
            // rebuilds the percent.
            boolean percentChanged = composerImpl.changed(progress != null ? progress.position : null)
                    | composerImpl.changed(total);
            Object rememberedPercent = composerImpl.rememberedValue();
            rememberPercent: {
                if (!percentChanged) {
                    if (rememberedPercent != ComposerCompanion.empty) {
                        break rememberPercent;
                    }
                }
                String currentText;
                // The percent stays null unless both position and duration strings exist. An
                // unparsable position counts as 0, which then clamps up to 10.
                if (progress != null && (currentText = progress.position) != null && progress.duration != null) {
                    Float parsedCurrent = StringsKt.toFloatOrNull(currentText);
                    float current = parsedCurrent != null ? parsedCurrent.floatValue() : 0.0F;
                    // watched share in percent, kept between 10 and 90
                    float percentValue = 10.0F;
                    if (total > 0.0F) {
                        // Traced for a total of 24: position 3 gives 12.5 and is kept, position 1
                        // gives about 4.2 and stays at 10, and position 23 gives about 95.8 and is
                        // cut to 90. When the total is zero or negative, the percent stays 10.
                        float rawPercent = current / total * 100.0F;
                        if (!(rawPercent < 10.0F)) {
                            percentValue = rawPercent;
                        }
                        if (percentValue > 90.0F) {
                            percentValue = 90.0F;
                        }
                    }
                    rememberedPercent = percentValue;
                } else {
                    rememberedPercent = null;
                }
                composerImpl.updateRememberedValue(rememberedPercent);
            }
            Number percent = (Float) rememberedPercent;
            // Rebuilt when the card width or the percent changes. For example, 50 percent of a
            // width of 138 gives a bar of 69. A null percent yields a null bar, and the progress
            // bar below is then skipped.
            boolean barChanged = composerImpl.changed(width) | composerImpl.changed(percent);
            Object rememberedBar = composerImpl.rememberedValue();
            rememberBar: {
                if (!barChanged) {
                    if (rememberedBar != ComposerCompanion.empty) {
                        break rememberBar;
                    }
                }
                if (percent != null) {
                    rememberedBar = DpValue.box(percent.floatValue() / 100.0F * width);
                } else {
                    rememberedBar = null;
                }
                composerImpl.updateRememberedValue(rememberedBar);
            }
            DpValue barWidth = (DpValue) rememberedBar;
            ComposeModifier fillMaxWidth = SizeModifiers.fillMaxWidth(composeModifier, 1.0F);
            // The click lambda is rebuilt when onSelect or onPlay is reported changed, or when
            // episode differs by instance. The trailing 1 is passed to EpisodeCardClick as is.
            boolean selectChanged = (dirty & 0x380) == 256 | composerImpl.changedInstance(episode);
            int onPlayBits = dirty & 0x70000;
            boolean clickChanged = selectChanged | onPlayBits == 131072;
            Object rememberedClick = composerImpl.rememberedValue();
            rememberClick: {
                if (!clickChanged) {
                    if (rememberedClick != ComposerCompanion.empty) {
                        break rememberClick;
                    }
                }
                rememberedClick = new EpisodeCardClick(onSelect, episode, onPlay, 1);
                composerImpl.updateRememberedValue(rememberedClick);
            }
            // The click handler is applied over a full-width modifier, and withProgress then wraps
            // it with 0.8F and the remembered long-press function.
            ComposeModifier clickable = ModifierActions.clickable(3, fillMaxWidth, (Function0) rememberedClick, false);
            boolean longPressChanged = (dirty & 0x380000) == 1048576;
            Object rememberedLongPress = composerImpl.rememberedValue();
            rememberLongPress: {
                if (!longPressChanged) {
                    if (rememberedLongPress != ComposerCompanion.empty) {
                        break rememberLongPress;
                    }
                }
                // Rebuilt only when the onLongPress slot reports a change, so the same wrapper
                // survives recompositions otherwise.
                rememberedLongPress = new FunctionWrapper(8, onLongPress);
                composerImpl.updateRememberedValue(rememberedLongPress);
            }
            ComposeModifier withProgress = ComposableHelper.withProgress(clickable, 0.8F, (Function0) rememberedLongPress);
            VerticalArrangement top = Arrangements.top;
            // The outer column uses top arrangement and start alignment for the card box, the
            // episode line and the title.
            MeasurePolicy rememberMeasurePolicy = MeasureRemember.rememberMeasurePolicy(top, Alignments.start, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalValues locals = composerImpl.currentCompositionLocalMap();
            ComposeModifier resolve = FormatUtils.resolve(composerImpl, withProgress);
            ComposeNodeFactory nodeFactory = ComposeKeys.NODE_FACTORY;
            // A node can only be emitted when the composer has an applier. Otherwise the error
            // path runs and the method goes no further.
            if (applier == null) {
                CompositionError.throwIllegalState();
                throw null;
            }
            // A node is created while inserting and reused on later passes. Its measure policy,
            // locals, key hash, init and modifier are then set in this order, and the node must
            // later be closed with end(true).
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeKeys.SetMeasurePolicy setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
            ComposeRuntimeKt.set(composerImpl, rememberMeasurePolicy, setMeasurePolicy);
            ComposeKeys.SetDensity setDensity = ComposeKeys.SET_DENSITY;
            ComposeRuntimeKt.set(composerImpl, locals, setDensity);
            Integer keyHash = hashCode;
            ComposeKeys.SetInt setInt = ComposeKeys.SET_INT;
            ComposeRuntimeKt.setInt(composerImpl, keyHash, setInt);
            ComposeKeys.Init init = ComposeKeys.INIT;
            ComposeRuntimeKt.init(composerImpl, init);
            ComposeKeys.SetModifier setModifier = ComposeKeys.SET_MODIFIER;
            ComposeRuntimeKt.set(composerImpl, resolve, setModifier);
            // Whenever the previewEnabled slot reports a change, a fresh false state replaces the
            // old one, so toggling the preview resets the shown flag. Otherwise the remembered
            // state persists.
            int previewBits = dirty & 0x1c00000;
            boolean previewChanged = previewBits == 8388608;
            Object rememberedShown = composerImpl.rememberedValue();
            if (!previewChanged) {
                if (rememberedShown == ComposerCompanion.empty) {
                    rememberedShown = AssetResolver.mutableStateOf(Boolean.FALSE);
                    composerImpl.updateRememberedValue(rememberedShown);
                }
            } else {
                rememberedShown = AssetResolver.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedShown);
            }
            MutableState previewShown = (MutableState) rememberedShown;
            BoxAlignment topStart = Alignments.topStart;
            // This top-start box stacks its children, so anything emitted later inside it draws
            // over the preview player.
            BoxMeasurePolicy boxPolicy = ComposeBox.boxMeasurePolicy(topStart, false);
            int hashCode1 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalValues locals1 = composerImpl.currentCompositionLocalMap();
            ComposeModifier resolve1 = FormatUtils.resolve(composerImpl, composeModifier);
            if (applier == null) {
                CompositionError.throwIllegalState();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntimeKt.set(composerImpl, boxPolicy, setMeasurePolicy);
            ComposeRuntimeKt.set(composerImpl, locals1, setDensity);
            StringUtils.updateKey(hashCode1, composerImpl, setInt, composerImpl, init);
            ComposeRuntimeKt.set(composerImpl, resolve1, setModifier);
            BoxLayoutScope boxScope = BoxLayoutScope.INSTANCE;
            MutableState shownState;
            // Each branch opens a replace group with its own key and closes it with end(false), so
            // the group layout stays consistent whichever branch is taken.
            if (previewEnabled) {
                composerImpl.startReplaceGroup(-25737156);
                // The player is emitted only when both the controller and the settings are
                // non-null. Otherwise an empty replace group stands in its place.
                if (playbackController != null && playerSettings != null) {
                    composerImpl.startReplaceGroup(-25668398);
                    ComposeModifier playerSize = SizeModifiers.height(SizeModifiers.width(composeModifier, width), height);
                    ComposeModifier playerModifier = ModifierShapes.clip(playerSize, AppShapes.cardShape);
                    // A null preview URL is passed to the player as an empty string.
                    String videoUrl = previewUrl == null ? "" : previewUrl;
                    String thumbnailUrl = episode.thumbnailUrl;
                    String episodeKey = episode.id;
                    boolean shownChanged = composerImpl.changed(previewShown);
                    Object rememberedOnShown = composerImpl.rememberedValue();
                    rememberOnShown: {
                        if (!shownChanged) {
                            if (rememberedOnShown != ComposerCompanion.empty) {
                                break rememberOnShown;
                            }
                        }
                        // Wraps previewShown so the player can write the shown flag. That flag
                        // later decides whether the thumbnail layer is emitted.
                        rememberedOnShown = new ComposeFunctionLambda(previewShown, 6);
                        composerImpl.updateRememberedValue(rememberedOnShown);
                    }
                    Function1 onShownChange = (Function1) rememberedOnShown;
                    shownState = previewShown;
                    // The trailing masks carry change slots to new positions: controller bits 25
                    // to 27 move to 0x1c00 of the first mask, settings bits 28 to 30 move to 0x380
                    // of the second mask, label moves to 0x1c00 of the second mask, and
                    // colorScheme stays at 0x70.
                    LinearProgress.draw(playerModifier, videoUrl, thumbnailUrl, playbackController, false, true, false, 0L,
                            false, true, null, onShownChange, playerSettings, label, 0, 0.0F, 0.0F, episodeKey, null, true,
                            0L, colorScheme, composerImpl, dirty >> 15 & 0x1c00 | 0x361b6000,
                            dirty >> 21 & 0x380 | 0x30000000 | dirty1 << 9 & 0x1c00, dirty1 & 0x70, 1426560);
                    Boolean previewKey = previewEnabled;
                    // The effect block is rebuilt when previewEnabled, onPlay or episodeId is
                    // reported changed ((dirty & 0xe) == 4 is the episodeId test), or when episode
                    // differs by instance. runEffect itself is keyed on the previewEnabled value.
                    boolean effectChanged = previewBits == 8388608 | composerImpl.changedInstance(episode)
                            | onPlayBits == 131072 | (dirty & 0xe) == 4;
                    Object rememberedEffect = composerImpl.rememberedValue();
                    rememberEffect: {
                        if (!effectChanged) {
                            if (rememberedEffect != ComposerCompanion.empty) {
                                break rememberEffect;
                            }
                        }
                        EpisodePreviewEffect effect = new EpisodePreviewEffect(previewEnabled, episode, onPlay, episodeId, null);
                        composerImpl.updateRememberedValue(effect);
                        rememberedEffect = effect;
                    }
                    EffectHelper.runEffect(composerImpl, previewKey, (Function2) rememberedEffect);
                    composerImpl.end(false);
                } else {
                    shownState = previewShown;
                    composerImpl.startReplaceGroup(-23422541);
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            } else {
                shownState = previewShown;
                composerImpl.startReplaceGroup(-23408653);
                composerImpl.end(false);
            }
            // The thumbnail, play badge and progress bar are emitted in the same box after the
            // player unless all of the following hold: preview is enabled, the shown flag is true,
            // the URL is non-empty, and the controller and settings are present.
            if (previewEnabled && (Boolean) shownState.getValue() && previewUrl != null && previewUrl.length() != 0
                    && playbackController != null && playerSettings != null) {
                composerImpl.startReplaceGroup(-20376109);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-23167814);
                ComposeModifier thumbnailSize = SizeModifiers.height(SizeModifiers.width(composeModifier, width), height);
                AppShape cardShape = AppShapes.cardShape;
                ComposeModifier clipped = ModifierShapes.clip(thumbnailSize, cardShape);
                // The thumbnail gets a one-unit scaled outline border on the card shape, and the
                // image inside is clipped to the same size and shape.
                float borderWidth = Dimens.scaledInt(1, 6, composerImpl);
                ComposeModifier bordered = BorderModifiers.border(clipped, borderWidth, AppColors.outline, cardShape);
                BoxMeasurePolicy thumbnailPolicy = ComposeBox.boxMeasurePolicy(topStart, false);
                int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalValues locals2 = composerImpl.currentCompositionLocalMap();
                ComposeModifier resolve2 = FormatUtils.resolve(composerImpl, bordered);
                if (applier == null) {
                    CompositionError.throwIllegalState();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeRuntimeKt.set(composerImpl, thumbnailPolicy, setMeasurePolicy);
                ComposeRuntimeKt.set(composerImpl, locals2, setDensity);
                StringUtils.updateKey(hashCode2, composerImpl, setInt, composerImpl, init);
                ComposeRuntimeKt.set(composerImpl, resolve2, setModifier);
                String thumbnailUrl = episode.thumbnailUrl;
                String title = episode.title;
                ComposeModifier imageModifier = ModifierShapes.clip(
                        SizeModifiers.height(SizeModifiers.width(composeModifier, width), height), cardShape);
                ThumbnailImage.draw(imageModifier, thumbnailUrl, ImageScales.thumbnail, title, null, null, composerImpl, 384, 104);
                float buttonBorderWidth = Dimens.scaledInt(1, 6, composerImpl);
                long secondary = AppColors.secondary;
                AppShape buttonShape = AppShapes.buttonShape;
                // The play badge is built as a secondary-colored border, then one unit of padding,
                // then a 32 by 32 size, then a scrim background, all on the button shape, and is
                // centered in the thumbnail box.
                ComposeModifier buttonModifier = ComposeUnit.background(SizeModifiers.height(SizeModifiers.width(
                        PaddingModifiers.padding(BorderModifiers.border(composeModifier, buttonBorderWidth, secondary, buttonShape),
                                Dimens.scaledInt(1, 6, composerImpl)), Dimens.scaledInt(32, 6, composerImpl)),
                        Dimens.scaledInt(32, 6, composerImpl)), AppColors.scrim, buttonShape);
                BoxAlignment center = Alignments.center;
                ComposeModifier centeredButton = boxScope.align(buttonModifier, center);
                BoxMeasurePolicy buttonPolicy = ComposeBox.boxMeasurePolicy(topStart, false);
                int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalValues locals3 = composerImpl.currentCompositionLocalMap();
                ComposeModifier resolve3 = FormatUtils.resolve(composerImpl, centeredButton);
                if (applier == null) {
                    CompositionError.throwIllegalState();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeRuntimeKt.set(composerImpl, buttonPolicy, setMeasurePolicy);
                ComposeRuntimeKt.set(composerImpl, locals3, setDensity);
                StringUtils.updateKey(hashCode3, composerImpl, setInt, composerImpl, init);
                ComposeRuntimeKt.set(composerImpl, resolve3, setModifier);
                IconPainter playIcon = VectorPainters.remember(IconVectors.play(AppIcons.Filled.INSTANCE), composerImpl, 0);
                long iconColor = ColorValues.iconColor;
                // An 18-unit play icon is centered inside the badge, with the content description
                // "Play".
                IconView.draw(playIcon, "Play",
                        boxScope.align(SizeModifiers.size(composeModifier, Dimens.scaledInt(18, 6, composerImpl)), center),
                        iconColor, composerImpl, 3128, 0);
                // Closes the badge node opened above.
                composerImpl.end(true);
                // The bar needs both progress strings and a non-null barWidth. barWidth is null
                // exactly when the percent is null, so both conditions normally agree.
                if (progress != null && progress.position != null && progress.duration != null && barWidth != null) {
                    composerImpl.startReplaceGroup(-548680709);
                    // The track spans the full card width, is 4 units high and sits at the bottom
                    // start. The accent fill inside it is barWidth wide and fills the track's
                    // height.
                    ComposeModifier track = SizeModifiers.height(
                            SizeModifiers.width(boxScope.align(composeModifier, Alignments.bottomStart), width),
                            Dimens.scaledInt(4, 6, composerImpl));
                    long trackColor = Palette.track;
                    BarShape barShape = ProgressShapes.bar;
                    ComposeModifier trackModifier = ComposeUnit.background(track, trackColor, barShape);
                    BoxMeasurePolicy trackPolicy = ComposeBox.boxMeasurePolicy(topStart, false);
                    int hashCode4 = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalValues locals4 = composerImpl.currentCompositionLocalMap();
                    ComposeModifier resolve4 = FormatUtils.resolve(composerImpl, trackModifier);
                    if (applier == null) {
                        CompositionError.throwIllegalState();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeRuntimeKt.set(composerImpl, trackPolicy, setMeasurePolicy);
                    ComposeRuntimeKt.set(composerImpl, locals4, setDensity);
                    StringUtils.updateKey(hashCode4, composerImpl, setInt, composerImpl, init);
                    ComposeRuntimeKt.set(composerImpl, resolve4, setModifier);
                    ComposeBox.box(ComposeUnit.background(
                            SizeModifiers.width(SizeModifiers.fillMaxHeight(composeModifier, 1.0F), barWidth.value),
                            AppColors.accent(composerImpl), barShape), composerImpl, 0);
                    // Closes the track node, then the replace group around the bar.
                    composerImpl.end(true);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-548004165);
                    composerImpl.end(false);
                }
                // Closes the thumbnail box node, then the replace group for the thumbnail branch.
                composerImpl.end(true);
                composerImpl.end(false);
            }
            // Closes the box that holds the player and thumbnail layers.
            composerImpl.end(true);
            Spacers spacers = Spacers.INSTANCE;
            spacers.spacer(composerImpl, 6);
            if (progress != null && progress.position != null && progress.duration != null) {
                composerImpl.startReplaceGroup(228011625);
                // Uses the raw strings, not the parsed floats: position "3" with duration "12"
                // reads "Ep. 3/12". Without both strings, an empty group is emitted instead.
                String episodeText = HashUtil.concat("Ep. ", progress.position, "/", progress.duration);
                TextStyle bodySmall = AppTheme.current(composerImpl).bodySmall;
                long secondary = AppColors.secondary;
                int overflow = SpacingKeys.spacing;
                int size = TextMeta.size;
                TextLabel.draw(episodeText, SizeModifiers.width(composeModifier, width), secondary, 0L, null, 0L, null,
                        TextMeta.create(size), 0L, overflow, false, 1, 0, bodySmall, composerImpl, 384, 24960, 109560);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(228405945);
                composerImpl.end(false);
            }
            spacers.spacer(composerImpl, 6);
            // The title gets the card width. dirty >> 3 & 0xe moves the episode slot from bits 4
            // to 6 down to bits 1 to 3.
            EpisodeTitle.render(episode, width, null, AppTheme.current(composerImpl).secondaryText, null, 0L, composerImpl,
                    dirty >> 3 & 0xe);
            // Closes the outer column node.
            composerImpl.end(true);
            modifierToStore = composeModifier;
        } else {
            composerImpl.skipToGroupEnd();
            modifierToStore = modifier;
        }
        // When the composer returns a scope, its block is set so that scope can recompose with the
        // same arguments and the original changed flags.
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new EpisodeCardUpdate(episodeId, episode, onSelect, modifierToStore, enlarged, onPlay,
                    onLongPress, previewEnabled, playbackController, playerSettings, label, colorScheme, changed);
        }
    }

    /**
     * Draws a placeholder matching the card's unenlarged 120 by 160 base, with no data, state or
     * callbacks.
     */
    public static final void EpisodeSkeleton(ComposeModifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2102963313);
        Object applier = composerImpl.applier;
        // The modifier slot is forced with 6, so only the force bit and the composer's skip
        // permission decide whether the body runs.
        int dirty = changed | 6;
        ComposeModifier modifierToStore;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            modifierToStore = ComposeModifier.Companion;
            float width = Dimens.scaledInt(120, 6, composerImpl);
            float height = Dimens.scaledInt(160, 6, composerImpl);
            ComposeModifier columnModifier = SizeModifiers.width(modifierToStore, width);
            // The column spaces its children 4 units apart.
            Arrangements.Spaced spacing = CanvasRestore.rememberAlignment(4, composerImpl, 6, Arrangements.INSTANCE);
            MeasurePolicy rememberMeasurePolicy = MeasureRemember.rememberMeasurePolicy(spacing, Alignments.start, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalValues locals = composerImpl.currentCompositionLocalMap();
            ComposeModifier resolve = FormatUtils.resolve(composerImpl, columnModifier);
            ComposeNodeFactory nodeFactory = ComposeKeys.NODE_FACTORY;
            if (applier == null) {
                CompositionError.throwIllegalState();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeKeys.SetMeasurePolicy setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
            ComposeRuntimeKt.set(composerImpl, rememberMeasurePolicy, setMeasurePolicy);
            ComposeKeys.SetDensity setDensity = ComposeKeys.SET_DENSITY;
            ComposeRuntimeKt.set(composerImpl, locals, setDensity);
            Integer keyHash = hashCode;
            ComposeKeys.SetInt setInt = ComposeKeys.SET_INT;
            ComposeRuntimeKt.setInt(composerImpl, keyHash, setInt);
            ComposeKeys.Init init = ComposeKeys.INIT;
            ComposeRuntimeKt.init(composerImpl, init);
            ComposeKeys.SetModifier setModifier = ComposeKeys.SET_MODIFIER;
            ComposeRuntimeKt.set(composerImpl, resolve, setModifier);
            // The inner box is sized like the thumbnail and holds the card placeholder and a
            // centered 32-unit badge placeholder.
            ComposeModifier thumbnailSize = SizeModifiers.height(SizeModifiers.width(modifierToStore, width), height);
            BoxMeasurePolicy boxPolicy = ComposeBox.boxMeasurePolicy(Alignments.topStart, false);
            int hashCode1 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalValues locals1 = composerImpl.currentCompositionLocalMap();
            ComposeModifier resolve1 = FormatUtils.resolve(composerImpl, thumbnailSize);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntimeKt.set(composerImpl, boxPolicy, setMeasurePolicy);
            ComposeRuntimeKt.set(composerImpl, locals1, setDensity);
            StringUtils.updateKey(hashCode1, composerImpl, setInt, composerImpl, init);
            ComposeRuntimeKt.set(composerImpl, resolve1, setModifier);
            BoxLayoutScope boxScope = BoxLayoutScope.INSTANCE;
            ComposeModifier placeholderSize = SizeModifiers.height(SizeModifiers.width(modifierToStore, width), height);
            ComposeBox.box(ModifierActions.placeholder(placeholderSize, AppShapes.cardShape), composerImpl, 0);
            ComposeBox.box(boxScope.align(ModifierActions.placeholder(
                    SizeModifiers.size(modifierToStore, Dimens.scaledInt(32, 6, composerImpl)), AppShapes.buttonShape),
                    Alignments.center), composerImpl, 0);
            composerImpl.end(true);
            Spacers spacers = Spacers.INSTANCE;
            spacers.spacer(composerImpl, 6);
            ComposeModifier titleLine = SizeModifiers.height(SizeModifiers.width(modifierToStore, 0.9F * width),
                    Dimens.scaledInt(12, 6, composerImpl));
            AppShape lineShape = AppShapes.lineShape;
            ComposeBox.box(ModifierActions.placeholder(titleLine, lineShape), composerImpl, 0);
            ComposeBox.box(CanvasRestore.sizedBox(12, composerImpl, 6, SizeModifiers.width(modifierToStore, 0.6F * width), lineShape),
                    composerImpl, 0);
            spacers.spacer(composerImpl, 6);
            ComposeBox.box(CanvasRestore.sizedBox(16, composerImpl, 6, SizeModifiers.width(modifierToStore, width * 0.5F), lineShape),
                    composerImpl, 0);
            // Closes the column node, matching the startNode at the top of the body.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
            modifierToStore = modifier;
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the modifier and flags. The 5 is passed to
            // EpisodeSkeletonUpdate as is.
            endRestartGroup.block = new EpisodeSkeletonUpdate(modifierToStore, changed, 5);
        }
    }
}
