/*
 * Draws a premium-plan card, a bordered and rounded column with four parts. A header row shows the
 * plan label and, when autopay is inactive, a cancelled notice. A second row shows the title and
 * subtitle. An optional full-width renew button follows, then a row with one item per benefit.
 * PremiumPlanContent fills in the button flag, button text and click handler from its defaults
 * mask, and records each argument's change state in a dirty mask. It skips the whole body when
 * every argument reads unchanged. The restart block receives the resolved values rather than the
 * raw arguments.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

import story.tv.drama.reels.feature.profile.domain.model.PremiumBenefit;

public abstract class PremiumPlanScreenKt {
    /**
     * Bit i of defaults marks parameter i as omitted: 4 is showRenewButton, 0x10 is buttonText and
     * 0x80 is onClick. The changed mask holds three bits per parameter, with parameter i at bits
     * 3i+1 to 3i+3. In a slot, a lower bit of 2 means unchanged and 4 means changed.
     */
    public static final void PremiumPlanContent(String title, String subtitle, boolean showRenewButton, List benefits, String buttonText,
            String fallbackTitle, boolean autopayActive, Function0 onClick, Composer composer, int changed, int defaults) {
        // A null benefits list throws NullPointerException before any group is started.
        benefits.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-456286589);
        Applier applier = composerImpl.applier;
        // subtitle is always compared here. title's slot is never computed and keeps whatever the
        // caller's mask holds.
        int dirty = (composerImpl.changed(subtitle) ? 32 : 16) | changed;
        int showButtonDefault = defaults & 4;
        if (showButtonDefault != 0) {
            // An omitted argument gets slot value 3, whose lower bit counts as unchanged, so a
            // defaulted argument alone never forces the body to run.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(showRenewButton) ? 256 : 128;
        }
        int dirtyWithList = dirty | (composerImpl.changedInstance(benefits) ? 2048 : 1024);
        int buttonTextDefault = defaults & 0x10;
        String label;
        if (buttonTextDefault != 0) {
            dirtyWithList |= 0x6000;
            label = buttonText;
        } else if ((changed & 0x6000) == 0) {
            label = buttonText;
            dirtyWithList |= composerImpl.changed(buttonText) ? 16384 : 8192;
        } else {
            label = buttonText;
        }
        // fallbackTitle's slot is set to 3 without comparing the value. autopayActive is always
        // compared, even when the caller has already filled its slot.
        int dirtyWithFlags = dirtyWithList | 0x30000 | (composerImpl.changed(autopayActive) ? 1048576 : 524288);
        int onClickDefault = defaults & 0x80;
        int dirtyAll;
        Function0 clickHandler;
        if (onClickDefault != 0) {
            dirtyAll = dirtyWithFlags | 0xc00000;
            clickHandler = onClick;
        } else {
            clickHandler = onClick;
            dirtyAll = dirtyWithFlags | (composerImpl.changedInstance(onClick) ? 8388608 : 4194304);
        }
        String sectionTitle;
        // 0x492493 keeps bit 0 and the unchanged bit of all eight slots, and 4793490 (0x492492) is
        // all unchanged bits with no forced run. For example, if only autopayActive changed, its
        // slot holds 0x100000 instead of 0x80000, the masked value no longer matches, and the body
        // runs.
        if (composerImpl.shouldExecute(dirtyAll & 1, (0x492493 & dirtyAll) != 4793490)) {
            // Defaults are applied only on a pass that runs the body. On a skipped pass the raw
            // arguments go to the restart block.
            if (showButtonDefault != 0) {
                showRenewButton = false;
            }
            if (buttonTextDefault != 0) {
                label = "Renew now";
            }
            if (onClickDefault != 0) {
                // The default click handler is remembered without keys: it is created once while
                // the slot is empty and reused after that.
                Object defaultClick = composerImpl.rememberedValue();
                Composer.Companion.getClass();
                if (defaultClick == ComposerCompanion.EMPTY) {
                    defaultClick = new SharedLambda(22);
                    composerImpl.updateRememberedValue(defaultClick);
                }
                clickHandler = (Function0) defaultClick;
            }
            GroupKey groupKey = ComposerKeys.groupKey;
            ModifierCompanion modifierCompanion = Modifier.Companion;
            Modifier padded = PaddingKt.paddingSymmetricDefault(SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                    Dimens.scaled(16, 6, composerImpl), 0.0F, 2);
            BrushSource.Factory brushFactory = BrushSource.Companion;
            AppColors.INSTANCE.getClass();
            Brush background = BrushSource.Factory.fromColor(brushFactory, AppColors.surface);
            Shapes.INSTANCE.getClass();
            RoundedShape shape = Shapes.card;
            // The order matters. The outer padding keeps the background and border inside the
            // card's width, and the inner 16 by 12 padding comes after the border so the content
            // is inset from it.
            Modifier cardModifier = PaddingKt.paddingSymmetric(
                    BorderKt.border(BackgroundKt.backgroundDefault(padded, background, shape, 4), Dimens.scaled(1, 6, composerImpl),
                            AppColors.border, shape),
                    Dimens.scaled(16, 6, composerImpl), Dimens.scaled(12, 6, composerImpl));
            Arrangements.INSTANCE.getClass();
            VerticalArrangement columnArrangement = Arrangements.columnArrangement;
            Alignment.Companion.getClass();
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignments.columnAlignment, composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap columnLocals = composerImpl.currentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
            ComposeUiNode.Companion.getClass();
            LayoutNodeFactory nodeFactory = ComposeUiNodeOps.constructor;
            // If the applier is missing, no node can be emitted, and the throw makes sure control
            // stops.
            if (applier == null) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // A node is created only during insertion. Otherwise the existing column node is
            // reused and only its properties are updated.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            MeasurePolicySetter setMeasurePolicy = ComposeUiNodeOps.setMeasurePolicy;
            NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            LocalsSetter setLocals = ComposeUiNodeOps.setResolvedLocals;
            NodeUpdater.set(composerImpl, columnLocals, setLocals);
            Integer keyHash = columnHash;
            KeyHashSetter setKeyHash = ComposeUiNodeOps.setCompositeKeyHash;
            NodeUpdater.setKeyHash(composerImpl, keyHash, setKeyHash);
            NodeInitializer initNode = ComposeUiNodeOps.initNode;
            NodeUpdater.init(composerImpl, initNode);
            ModifierSetter setModifier = ComposeUiNodeOps.setModifier;
            NodeUpdater.set(composerImpl, columnModifier, setModifier);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier headerModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            HorizontalArrangement rowArrangement = Arrangements.rowArrangement;
            AlignmentTypes.Vertical rowAlignment = Alignments.rowAlignment;
            RowMeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl, 6);
            int headerHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap headerLocals = composerImpl.currentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, headerPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, headerLocals, setLocals);
            // Both the key-hash setter and initNode are passed here, covering the two steps the
            // column performs with separate calls.
            KeyHashUpdater.update(headerHash, composerImpl, setKeyHash, composerImpl, initNode);
            NodeUpdater.set(composerImpl, headerMaterialized, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            ThemeColors.INSTANCE.getClass();
            long premiumColor = ThemeColors.highlight;
            AppTheme.INSTANCE.getClass();
            TextKt.text("Premium Plan", null, premiumColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    AppTheme.typography(composerImpl).title, composerImpl, 390, 0, 131066);
            // The cancelled notice appears only when autopay is inactive. The empty else group
            // keeps the group structure the same for both outcomes.
            if (!autopayActive) {
                composerImpl.startReplaceGroup(824004380);
                TextKt.text("Autopay cancelled", null, AppColors.alert, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        AppTheme.typography(composerImpl).title, composerImpl, 6, 0, 131066);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(824216761);
                composerImpl.end(false);
            }
            // Closes the header row before the divider is drawn between the card's sections.
            composerImpl.end(true);
            Spacers spacers = Spacers.INSTANCE;
            spacers.spacer(composerImpl, 6);
            DividerKt.divider(null, 0.0F, 0L, composerImpl, 0, 7);
            spacers.spacer(composerImpl, 6);
            Modifier detailsModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            RowMeasurePolicy detailsPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl, 6);
            int detailsHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap detailsLocals = composerImpl.currentCompositionLocalMap();
            Modifier detailsMaterialized = ComposedModifierKt.materializeModifier(composerImpl, detailsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, detailsPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, detailsLocals, setLocals);
            KeyHashUpdater.update(detailsHash, composerImpl, setKeyHash, composerImpl, initNode);
            NodeUpdater.set(composerImpl, detailsMaterialized, setModifier);
            long textColor = AppColors.textSecondary;
            TextKt.text(title, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, AppTheme.typography(composerImpl).body,
                    composerImpl, dirtyAll & 0xe, 0, 131066);
            // dirtyAll >> 3 & 0xe moves subtitle's slot (bits 4 to 6) into the first slot of the
            // text call. For example, 16 >> 3 = 2 tells that call the text is unchanged.
            TextKt.text(subtitle, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, AppTheme.typography(composerImpl).body,
                    composerImpl, dirtyAll >> 3 & 0xe, 0, 131066);
            composerImpl.end(true);
            spacers.spacer(composerImpl, 6);
            DividerKt.divider(null, 0.0F, 0L, composerImpl, 0, 7);
            spacers.buttonSpacer(composerImpl, 6);
            if (showRenewButton) {
                composerImpl.startReplaceGroup(-1452069216);
                // buttonText's slot (0xe000) >> 12 lands in the button's first slot, and onClick's
                // slot (0x1c00000) >> 18 lands in its second. For example, an unchanged onClick
                // gives 0x400000 >> 18 = 0x10. The label is used both as the first argument and
                // inside the button's content lambda.
                ComposeSupport.actionButton(label, clickHandler,
                        SizeKt.fillMaxWidth(SizeKt.height(modifierCompanion, Dimens.scaled(40, 6, composerImpl)), 1.0F), false, null,
                        ButtonStyles.fromStyle(ButtonTokens.Primary.value), Dimens.scaled(12, 6, composerImpl), null, null, 0.0F,
                        ComposableLambdas.rememberComposableLambda(-730549936, new TextLambda(label, 4), composerImpl), composerImpl,
                        dirtyAll >> 12 & 0xe | dirtyAll >> 18 & 0x70, 6, 920);
                spacers.spacer(composerImpl, 6);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1451157227);
                composerImpl.end(false);
            }
            spacers.sectionSpacer(composerImpl, 6);
            SectionHeaderKt.sectionHeader(" Premium Benefits ", composerImpl, 6, 0);
            spacers.headerSpacer(composerImpl, 6);
            Modifier benefitsModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            RowMeasurePolicy benefitsPolicy = RowKt.rowMeasurePolicy(Arrangements.benefitsArrangement, rowAlignment, composerImpl, 6);
            int benefitsHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap benefitsLocals = composerImpl.currentCompositionLocalMap();
            Modifier benefitsMaterialized = ComposedModifierKt.materializeModifier(composerImpl, benefitsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, benefitsPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, benefitsLocals, setLocals);
            KeyHashUpdater.update(benefitsHash, composerImpl, setKeyHash, composerImpl, initNode);
            NodeUpdater.set(composerImpl, benefitsMaterialized, setModifier);
            composerImpl.startReplaceGroup(2086905381);
            // Benefits are drawn in list order, by index. An empty list leaves the row with no
            // children.
            int size = benefits.size();
            for (int index = 0; index < size; index++) {
                PremiumBenefit benefit = (PremiumBenefit) benefits.get(index);
                AppColors.INSTANCE.getClass();
                PremiumBenefitItemKt.PremiumBenefitItem(benefit, AppColors.textSecondary, composerImpl, 0);
            }
            // Closes the benefits loop group, then the benefits row, then the card column, in that
            // order.
            composerImpl.end(false);
            composerImpl.end(true);
            composerImpl.end(true);
            GroupKey endGroupKey = ComposerKeys.groupKey;
            // After a pass that runs the body, the restart block gets the benefits header text in
            // fallbackTitle's place. A skipped pass passes fallbackTitle through as given.
            sectionTitle = " Premium Benefits ";
        } else {
            composerImpl.skipToGroupEnd();
            sectionTitle = fallbackTitle;
        }
        RecomposeScopeImpl restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new PremiumPlanContentRestartLambda(title, subtitle, showRenewButton, benefits, label, sectionTitle,
                    autopayActive, clickHandler, changed, defaults);
        }
    }
}
