/*
 * Composes the free-trial offer screen for a subscription plan. A remembered map of analytics
 * properties is built from the plan and section, and it is handed, together with onCtaClicked, to
 * a launched effect. A column then holds a header, a 16:9 video box or a fallback message, and a
 * cancel notice. Below that comes either a three-step trial timeline or three numbered plan lines,
 * chosen by offerVariant. Every layout node is emitted with the same start, create-or-reuse,
 * set-properties and close sequence, and groups must close in the reverse order they were opened.
 * A restart scope lets the composer run the whole function again with the captured arguments.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import story.tv.drama.reels.feature.payment.domain.model.SubscriptionPlan;

public abstract class StartTrialScreenKt {
    public static final void StartTrialScreen(final SubscriptionPlan plan, final int offerVariant, final String sectionId, final String sectionName, final Function2 onCtaClicked, PlayerController itemarrangment, PlayerOptions alignMentHorizontal, UiComposer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(plan, "plan");
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        Intrinsics.checkNotNullParameter(sectionName, "sectionName");
        Intrinsics.checkNotNullParameter(onCtaClicked, "onCtaClicked");
        Intrinsics.checkNotNullParameter(itemarrangment, "itemarrangment");
        Intrinsics.checkNotNullParameter(alignMentHorizontal, "alignMentHorizontal");
        UiComposerImpl composerImpl = (UiComposerImpl) $composer;
        // Every path reaches the endRestartGroup call at the end, including the skip path, so this
        // group is always closed.
        composerImpl.startRestartGroup(-1524881817);
        NodeApplier applier = composerImpl.applier;
        // Change flags for every parameter, two bits (three for the first) per argument
        int $dirty = $changed | (composerImpl.changedInstance(plan) ? 4 : 2) | (composerImpl.changedInt(offerVariant) ? 32 : 16)
                | (composerImpl.changed(sectionId) ? 256 : 128) | (composerImpl.changed(sectionName) ? 2048 : 1024)
                | (composerImpl.changedInstance(onCtaClicked) ? 16384 : 8192)
                | (composerImpl.changedInstance(itemarrangment) ? 131072 : 65536)
                | (composerImpl.changed(alignMentHorizontal) ? 1048576 : 524288);
        // The body runs only when the dirty bits do not allow skipping. Otherwise skipToGroupEnd
        // keeps the previous output.
        if (composerImpl.shouldExecute($dirty & 1, (599187 & $dirty) != 599186)) {
            CompositionMarker startMarker = ComposerMarkers.marker;
            // Each mask isolates one parameter's bits. sectionId sets 256 and sectionName sets
            // 2048 only when they changed, so either test, or a changed plan, rebuilds the map;
            // offerVariant and the callbacks never trigger a rebuild.
            boolean propsChanged = ($dirty & 896) == 256 | ($dirty & 7168) == 2048 | composerImpl.changed(plan);
            Object it = composerImpl.rememberedValue();
            // EMPTY marks a slot that was never filled, so the first composition always builds the
            // map.
            if (propsChanged || it == ComposerCompanion.EMPTY) {
                // pack_discounted_price uses String.valueOf on the double, so a price of 99.0 is
                // sent as "99.0". The on-screen text below truncates the same price to "99".
                it = MapUtils.mapOf(new Pair[] {
                        new Pair<>("page_type", "page"),
                        new Pair<>("pack_type", "free_trial"),
                        new Pair<>("section_name", sectionName),
                        new Pair<>("drama_id", sectionId),
                        new Pair<>("plan_type", plan.getType().toString()),
                        new Pair<>("skucode", plan.getId()),
                        new Pair<>("pack_discounted_price", String.valueOf(plan.getDiscountedPrice()))
                });
                composerImpl.updateRememberedValue(it);
            }
            Map props = (Map) it;
            // Builds "Start Trial for " followed by Labels.title() as an annotated string inside a
            // replace group that closes right after.
            composerImpl.startReplaceGroup(-827546164);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            builder.append("Start Trial for ");
            builder.append(Labels.title());
            AnnotatedString annotatedStringBuild = builder.toAnnotatedString();
            composerImpl.endGroup(false);
            Iterable planLines;
            // Variant 1 puts the renewal price in the second plan line. Every other variant
            // instead promises unlimited watching for the plan duration and new dramas every day.
            if (offerVariant == 1) {
                // The (int) cast truncates the discounted price, so 149.75 shows as 149. The first
                // element of each pair is the row label given to PlanRow.
                Pair payLine = new Pair<>("1", "Pay " + plan.getCurrency() + (int) plan.getDiscountedPrice() + " and unlock all dramas");
                String duration = plan.getDuration();
                String currency = plan.getCurrency();
                double postTrialPlanPrice = plan.getPostTrialPlanPrice();
                // The renewal price is appended as a whole number: 299.99 becomes the Integer 299,
                // so the text carries 299, not 299.99.
                int wholePrice = (int) postTrialPlanPrice;
                Number postTrialPrice;
                try {
                    postTrialPrice = wholePrice;
                } catch (Exception e) {
                    postTrialPrice = postTrialPlanPrice;
                }
                Pair[] lines = new Pair[3];
                lines[0] = payLine;
                String postTrialPlanDuration = plan.getPostTrialPlanDuration();
                String afterTrialText = StringUtils.join(new StringBuilder("After ").append(duration).append(", ").append(currency)
                        .append(postTrialPrice), " for ", postTrialPlanDuration);
                lines[1] = new Pair<>("2", afterTrialText);
                lines[2] = new Pair<>("3", "Watch Dramas in HD mode & ads-free");
                planLines = ListUtils.listOf(lines);
            } else {
                Pair[] lines = new Pair[3];
                String payText = "Pay " + plan.getCurrency() + (int) plan.getDiscountedPrice() + " and unlock all dramas";
                lines[0] = new Pair<>("1", payText);
                String watchText = TextJoiner.concat("Watch unlimited dramas for ", plan.getDuration());
                lines[1] = new Pair<>("2", watchText);
                lines[2] = new Pair<>("3", "Get new dramas everyday");
                planLines = ListUtils.listOf(lines);
            }
            List trialSteps;
            // Timeline steps are built only for variant 0 and variant 3; any other variant gets
            // EmptyItems.INSTANCE.
            if (offerVariant != 0) {
                if (offerVariant != 3) {
                    trialSteps = EmptyItems.INSTANCE;
                } else {
                    // Variant 3 puts the trial duration in the title and lays out a day-by-day
                    // schedule. Its last line is currency, whole price, "/" and duration, so
                    // currency "$", price 299.0 and duration "month" read "Autopay $299/month".
                    String title = StringUtils.format("Start your ", plan.getDuration(), " Trial Plan");
                    String payText = "Pay " + plan.getCurrency() + (int) plan.getDiscountedPrice() + " and unlock all dramas";
                    IconVariant.Standard variant = IconVariant.Standard.INSTANCE;
                    TrialStep startStep = new TrialStep(title, payText, TrialIcons.start(variant));
                    TrialStep reminderStep = new TrialStep("Day 2: We remind you", "We notify you about your Trial period", TrialIcons.reminder(variant));
                    String currency = plan.getCurrency();
                    double postTrialPlanPrice = plan.getPostTrialPlanPrice();
                    int wholePrice = (int) postTrialPlanPrice;
                    Number postTrialPrice;
                    try {
                        postTrialPrice = wholePrice;
                    } catch (Exception e) {
                        postTrialPrice = postTrialPlanPrice;
                    }
                    TrialStep[] steps = new TrialStep[3];
                    steps[0] = startStep;
                    steps[1] = reminderStep;
                    String postTrialPlanDuration = plan.getPostTrialPlanDuration();
                    String autopayText = "Autopay " + currency + postTrialPrice + "/" + postTrialPlanDuration;
                    steps[2] = new TrialStep("Day 3: Your subscription starts", autopayText, TrialIcons.autopay(variant));
                    trialSteps = ListUtils.listOf(steps);
                }
            } else {
                // Variant 0 uses a generic title and describes the content in the middle step. The
                // last step joins "Pay ", currency, whole price, "/" and the post-trial duration
                // with the trial duration through " after ".
                String payText = "Pay " + plan.getCurrency() + (int) plan.getDiscountedPrice() + " and unlock all dramas";
                IconVariant.Standard variant = IconVariant.Standard.INSTANCE;
                TrialStep startStep = new TrialStep("Start your Trial Plan", payText, TrialIcons.start(variant));
                String watchText = TextJoiner.concat("Watch new dramas for ", plan.getDuration());
                TrialStep reminderStep = new TrialStep(watchText, "Romance, revenge and much more", TrialIcons.reminder(variant));
                String currency = plan.getCurrency();
                double postTrialPlanPrice = plan.getPostTrialPlanPrice();
                int wholePrice = (int) postTrialPlanPrice;
                Number postTrialPrice;
                try {
                    postTrialPrice = wholePrice;
                } catch (Exception e) {
                    postTrialPrice = postTrialPlanPrice;
                }
                TrialStep[] steps = new TrialStep[3];
                steps[0] = startStep;
                steps[1] = reminderStep;
                String postTrialPlanDuration = plan.getPostTrialPlanDuration();
                String duration = plan.getDuration();
                String autopayText = StringUtils.join(new StringBuilder("Pay ").append(currency).append(postTrialPrice).append("/")
                        .append(postTrialPlanDuration), " after ", duration);
                steps[2] = new TrialStep("Notified before autopay", autopayText, TrialIcons.autopay(variant));
                trialSteps = ListUtils.listOf(steps);
            }
            Unit unit = Unit.INSTANCE;
            // onCtaClicked sets 16384 within mask 57344 only when it changed. Either a new
            // callback or a new props map instance recreates the effect block.
            boolean ctaChanged = (57344 & $dirty) == 16384;
            boolean effectChanged = composerImpl.changedInstance(props) | ctaChanged;
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == ComposerCompanion.EMPTY) {
                // The block gets onCtaClicked and the props map. It is stored so later
                // recompositions reuse it until one of them changes.
                effect = new StartTrialScreenKt$StartTrialScreen$1$1(onCtaClicked, props, null);
                composerImpl.updateRememberedValue(effect);
            }
            // The key passed is the constant Unit, not any of the screen's arguments.
            Effects.launchedEffect(composerImpl, unit, (Function2) effect);
            ComposeModifierCompanion modifierCompanion = ComposeModifier.Companion;
            ComposeModifier columnModifier = PaddingModifiers.padding(modifierCompanion, UiKit.scaledDp(16, 6, composerImpl), 0.0F, 2);
            AlignBias.Horizontal horizontalAlignment = Alignments.centerHorizontally;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, horizontalAlignment, composerImpl, 48);
            CompositionMarker layoutMarker = ComposerMarkers.marker;
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap columnLocals = composerImpl.currentLocalsMap();
            ComposeModifier columnMaterialized = FormatUtils.materializeModifier(composerImpl, columnModifier);
            NodeFactory nodeFactory = UiNodeOps.constructor;
            // Emitting layout nodes needs an applier; without one, invalidApplier raises the
            // error.
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            // Every node follows one order: start, create it while inserting or reuse the existing
            // one, then set the measure policy, locals, key hash, reuse step and modifier. The
            // matching endGroup(true) closes it after its children.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            SetMeasurePolicyOp setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            SetLocalsOp setLocals = UiNodeOps.setResolvedLocals;
            NodeUpdater.set(composerImpl, columnLocals, setLocals);
            Integer keyHash = columnKeyHash;
            SetKeyHashOp setKeyHash = UiNodeOps.setCompositeKeyHash;
            NodeUpdater.setKeyHash(composerImpl, keyHash, setKeyHash);
            ReuseOp reuse = UiNodeOps.reuse;
            NodeUpdater.apply(composerImpl, reuse);
            SetModifierOp setModifier = UiNodeOps.setModifier;
            NodeUpdater.set(composerImpl, columnMaterialized, setModifier);
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            // Header row: the annotated title, currency, discounted price and user-count string,
            // all taken from the plan.
            PlanInfo.show(annotatedStringBuild, plan.getCurrency(), plan.getDiscountedPrice(), plan.getUserCountString(), composerImpl, 0);
            Spacers spacers = Spacers.INSTANCE;
            spacers.startSpacing(composerImpl, 6);
            ComposeModifier clipped = ShapeModifiers.clip(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), Shapes.rounded(UiKit.scaledDp(12, 6, composerImpl)));
            float borderWidth = UiKit.scaledDp(2, 6, composerImpl);
            // 16:9 video frame with a faint border
            ComposeModifier videoModifier = ShapeModifiers.aspectRatio(BorderModifiers.border(clipped, borderWidth,
                    UiColors.withAlpha(AppColors.accent, 0.1F), Shapes.rounded(UiKit.scaledDp(12, 6, composerImpl))), 1.7777778F);
            // The video box node goes through the same sequence. Here applyKeyHash receives the
            // key-hash and reuse operations that the column applied separately.
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap boxLocals = composerImpl.currentLocalsMap();
            ComposeModifier boxMaterialized = FormatUtils.materializeModifier(composerImpl, videoModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, boxLocals, setLocals);
            StringUtils.applyKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, reuse);
            NodeUpdater.set(composerImpl, boxMaterialized, setModifier);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            String videoUrl = plan.getVideoUrl();
            // A null or empty video URL switches to the fallback panel. A null thumbnail is passed
            // as an empty string, so the player gets a non-null value.
            if (videoUrl != null && videoUrl.length() != 0) {
                composerImpl.startReplaceGroup(-429779042);
                ComposeModifier playerModifier = boxScope.matchParentSize(modifierCompanion);
                String videoUrl2 = plan.getVideoUrl();
                String thumbnailUrl = plan.getThumbnailUrl();
                // The mask arguments forward this screen's own change bits. Shifting $dirty right
                // by 6 moves the itemarrangment bits 65536/131072 onto 1024/2048 inside mask 7168.
                // Shifting right by 12 moves the alignMentHorizontal bits 524288/1048576 onto
                // 128/256 inside mask 896.
                VideoPlayer.show(playerModifier, videoUrl2, thumbnailUrl == null ? "" : thumbnailUrl, itemarrangment, false, false, false, 0L, false,
                        false, null, null, alignMentHorizontal, "StartTrialScreen", 0, 0.0F, 0.0F, null, "startTrialScreen", true, 0L,
                        null, composerImpl, $dirty >> 6 & 7168, $dirty >> 12 & 896 | 0x36000c00, 0, 3395568);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-429261280);
                // Fallback: a full-size translucent rounded panel that centres the "Video not
                // available" text.
                ComposeModifier fallbackModifier = SizeModifiers.fillMaxSize(modifierCompanion, 1.0F);
                ComposeModifier fallbackBackground = BackgroundModifiers.background(fallbackModifier, UiColors.withAlpha(UiColors.overlayColor, 0.3F), Shapes.rounded(UiKit.scaledDp(12, 6, composerImpl)));
                BoxMeasurePolicy fallbackPolicy = BoxLayout.measurePolicy(Alignments.center, false);
                int fallbackKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalsMap fallbackLocals = composerImpl.currentLocalsMap();
                ComposeModifier fallbackMaterialized = FormatUtils.materializeModifier(composerImpl, fallbackBackground);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, fallbackPolicy, setMeasurePolicy);
                NodeUpdater.set(composerImpl, fallbackLocals, setLocals);
                StringUtils.applyKeyHash(fallbackKeyHash, composerImpl, setKeyHash, composerImpl, reuse);
                NodeUpdater.set(composerImpl, fallbackMaterialized, setModifier);
                TypographyStyle bodyStyle = AppTheme.typography(composerImpl).body;
                Texts.show("Video not available", null, UiColors.onOverlayColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 390, 0,
                        131066);
                // The first endGroup(true) closes the fallback node; the second closes this
                // branch's replace group.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            }
            // Closes the video box node. Both branches have balanced their own groups before this
            // point.
            composerImpl.endGroup(true);
            spacers.endSpacing(composerImpl, 6);
            long cancelColor = AppColors.secondaryText;
            TypographyStyle textStyle$iv;
            // Variant 1 shows the cancel notice in the highlight style and every other variant
            // uses the regular style. Each style lookup sits in its own replace group.
            if (offerVariant == 1) {
                composerImpl.startReplaceGroup(1556831137);
                textStyle$iv = AppTheme.typography(composerImpl).highlight;
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1556904514);
                textStyle$iv = AppTheme.typography(composerImpl).regular;
                composerImpl.endGroup(false);
            }
            Texts.show("Cancel the plan anytime", null, cancelColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle$iv, composerImpl, 390, 0,
                    131066);
            spacers.startSpacing(composerImpl, 6);
            // Variant 0 draws the trial-step timeline. Every other variant draws the plan lines,
            // each followed by a divider.
            if (offerVariant == 0) {
                composerImpl.startReplaceGroup(1557082051);
                Iterator iterator = trialSteps.iterator();
                int index$iv = 0;
                while (iterator.hasNext()) {
                    Object item$iv = iterator.next();
                    int nextIndex = index$iv + 1;
                    // Stops the index from wrapping negative if more than Integer.MAX_VALUE items
                    // are iterated.
                    if (index$iv < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    TrialStep step = (TrialStep) item$iv;
                    // The last argument is true only for the final step: with three steps, only
                    // index 2 equals size - 1.
                    UiKit.trialStep((TrialIcon) step.image, (String) step.title, (String) step.subtitle, null, index$iv == trialSteps.size() - 1, composerImpl, 0);
                    index$iv = nextIndex;
                }
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1557469024);
                for (Pair pair : (Iterable<Pair>) planLines) {
                    PlanRow.show((String) pair.getFirst(), (String) pair.getSecond(), PaddingModifiers.padding(ComposeModifier.Companion, UiKit.scaledDp(16, 6, composerImpl), 0.0F, 2), composerImpl, 0);
                    Spacers.INSTANCE.divider(composerImpl, 6);
                }
                composerImpl.endGroup(false);
            }
            // Closes the column node that was opened before the header.
            composerImpl.endGroup(true);
            CompositionMarker endMarker = ComposerMarkers.marker;
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A scope is returned only when this call can be recomposed. Its block holds every
        // argument plus the original $changed, so a rerun starts from the caller's change bits
        // rather than the computed $dirty.
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new StartTrialScreenKt$StartTrialScreen$2(plan, offerVariant, sectionId, sectionName, onCtaClicked, itemarrangment, alignMentHorizontal, $changed);
        }
    }
}
