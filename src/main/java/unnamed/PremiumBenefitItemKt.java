/*
 * Composable that draws one premium benefit as a fixed-width, horizontally centered column: a
 * small icon tinted with a vertical gradient, a spacer, and the benefit title as a centered label
 * in the given color that ends in an ellipsis when it overflows. The column node is emitted
 * directly through the composer. At the end, a restart lambda is registered so the runtime can
 * recompose the item with the same benefit, color and flags.
 */
package unnamed;

import story.tv.drama.reels.feature.profile.domain.model.PremiumBenefit;

public abstract class PremiumBenefitItemKt {
    public static final void PremiumBenefitItem(PremiumBenefit benefit, long textColor, Composer composer, int i) {
        // Throws NullPointerException for a null benefit before any group is started.
        benefit.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(916005440);
        // benefit sets 4 when changed and 2 otherwise; textColor sets 32 when changed and 16
        // otherwise.
        int dirty = i | (composerImpl.changed(benefit) ? 4 : 2) | (composerImpl.changed(textColor) ? 32 : 16);
        // 0x13 selects bit 0 and both low bits; 18 = 2|16 means both parameters are unchanged, so
        // the body may be skipped. A new textColor gives 2|32 = 34, masked to 2, which differs
        // from 18 and forces the body to run.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            CompositionLocalKey defaultLocal = CompositionLocals.defaultLocal;
            AlignmentTypes.Horizontal centerHorizontally = Alignments.centerHorizontally;
            ComposeModifierCompanion modifierCompanion = ComposeModifier.Companion;
            // The column width, icon size and spacer height all go through
            // ComposeHelpers.scaledDp, with base values 80, 16 and 6.
            ComposeModifier modifier = SizeModifiers.width(modifierCompanion,
                    ComposeHelpers.scaledDp(80, 6, composerImpl));
            ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top,
                    centerHorizontally, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeScope localMap = composerImpl.currentCompositionLocalMap();
            ComposeModifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
            NodeFactoryHolder.ComposeNodeFactory nodeFactory = ComposeNodeFactoryHolder.constructor;
            // A node can only be emitted while an applier is attached; without one, composition
            // aborts here.
            if (composerImpl.applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // A node is created while inserting; otherwise the node already at this position is
            // reused and updated by the setters below.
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
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            // The icon painter and the title passed with it both come from the benefit, and the
            // gradient runs from AppColors.gradientStart to AppColors.gradientEnd.
            ImagePainter painter = PainterResources.painterResource(benefit.getIcon(), composerImpl, 0);
            String title = benefit.getTitle();
            ComposeModifier iconModifier = SizeModifiers.size(modifierCompanion,
                    ComposeHelpers.scaledDp(16, 6, composerImpl));
            GradientBrush.Companion brushCompanion = GradientBrush.Companion;
            GradientIconKt.GradientIcon(painter, title, iconModifier,
                    GradientBrush.Companion.verticalGradient(brushCompanion, Lists.listOf(new ColorBox[] {
                            ColorBox.box(AppColors.gradientStart), ColorBox.box(AppColors.gradientEnd) })),
                    composerImpl, 3080);
            ComposeHelpers.Spacer(composerImpl,
                    SizeModifiers.height(modifierCompanion, ComposeHelpers.scaledDp(6, 6, composerImpl)));
            String label = benefit.getTitle();
            TextStyleSpec labelStyle = AppTypography.current(composerImpl).labelMedium;
            int center = TextAlignment.center;
            int ellipsis = TextOverflowValues.ellipsis;
            // dirty << 3 & 0x380 moves textColor's pair from bits 4–6 to bits 7–9, the slot of
            // Text's third argument, the color. A changed color, 32, becomes 256 and an unchanged
            // one, 16, becomes 128, so Text learns whether its color changed.
            TextKt.Text(label, null, textColor, 0L, null, 0L, null, TextAlignment.box(center), 0L, ellipsis, false,
                    2, 2, labelStyle, composerImpl, dirty << 3 & 0x380, 221568, 76794);
            // end(true) closes the column node opened above.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the caller's original flags i, not dirty, so a
            // recomposition recomputes the change bits.
            scope.block = new IndexedRestartLambda(benefit, i, 1, textColor);
        }
    }
}
