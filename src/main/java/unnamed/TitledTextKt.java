/*
 * Composable that lays out a centered, full-width column with 16-unit horizontal padding. The
 * column holds an image loaded from the first argument with the title as its content description,
 * the title in the theme's title style and a centered subtitle in body style. Below them is a
 * pill-shaped button, 34 units high, whose click runs the supplied callback. Change bits decide
 * whether the body runs or is skipped, and the restart scope gets a lambda that captures the same
 * arguments for recomposition.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class TitledTextKt {
    public static final void TitledText(final ImageSource columnScope, final String text, final String str, final Function0 function0, final ComposeModifier modifier, final String str2, Composer composer, final int changed) {
        columnScope.getClass();
        text.getClass();
        str.getClass();
        function0.getClass();
        str2.getClass();
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(448277507);
        int i = changed;
        // Each parameter owns a 3-bit slot above bit 0. When the caller left a slot at 0
        // (unknown), the argument is compared and the slot records changed (the higher bit) or
        // same (the lower bit), for example 4 or 2 for the first slot and 32 or 16 for the second.
        if ((changed&6) == 0) {
            i |= composerImpl.changed(columnScope) ? 4 : 2;
        }
        if ((changed&0x30) == 0) {
            i |= composerImpl.changed(text) ? 32 : 16;
        }
        if ((changed&0x180) == 0) {
            i |= composerImpl.changed(str) ? 256 : 128;
        }
        if ((changed&0xc00) == 0) {
            // The callback is compared by instance rather than by equals.
            i |= composerImpl.changedInstance(function0) ? 2048 : 1024;
        }
        if ((changed&0x6000) == 0) {
            i |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and each slot's same bit. For example, all five arguments unchanged
        // gives 2+16+128+1024+8192 = 9362, so the composer may skip the body. Any changed
        // argument, or bit 0 set, makes the comparison true.
        if (composerImpl.shouldExecute(i&1, (i&0x2493) != 9362)) {
            final BarColors topAppBarColors = ColorDefaults.defaultColors;
            final ComposeModifier paddedModifier = ButtonComposable.padding(SizeModifiers.fillMaxWidth(modifier, 1.0f), NotificationRenderer.scaledDp(16, 6, composerImpl), 0.0f, 2);
            AlignmentDefaults.Companion.getClass();
            final AlignmentBias.Horizontal horizontalAlignment = ComposeColorScheme.centerHorizontally;
            Arrangements.INSTANCE.getClass();
            final ComposeScope columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.top, horizontalAlignment, composerImpl, 54);
            final int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            final LocalValuesMap locals = composerImpl.currentLocalsMap();
            final ComposeModifier materializedModifier = FormatUtils.materializeModifier(composerImpl, paddedModifier);
            NodeFactories.Companion.getClass();
            final ComposeNodeFactory nodeFactory = ComposeNodeFactoryHolder.constructor;
            if (composerImpl.applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // While inserting, a new layout node is created from the factory; on recomposition the
            // existing node is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.update(composerImpl, columnPolicy, ComposeNodeFactoryHolder.setMeasurePolicy);
            ComposeNodeUpdater.update(composerImpl, locals, ComposeNodeFactoryHolder.setLocals);
            ComposeNodeUpdater.updateInt(composerImpl, keyHash, ComposeNodeFactoryHolder.setCompositeKeyHash);
            ComposeNodeUpdater.initialize(composerImpl, ComposeNodeFactoryHolder.onInit);
            ComposeNodeUpdater.update(composerImpl, materializedModifier, ComposeNodeFactoryHolder.setModifier);
            final ColumnContentScope columnContentScope = ColumnContentScope.INSTANCE;
            // i & 0xe passes the image source's own change slot to the loader.
            final Painter painter = PainterLoader.load(columnScope, composerImpl, i & 0xe);
            final ComposeModifierCompanion modifierCompanion = ComposeModifier.Companion;
            // The title doubles as the image's content description, so its slot (i & 0x70) stays
            // in the second position, matching Image's second parameter.
            ImageComposable.Image(painter, text, SizeModifiers.size(modifierCompanion, NotificationRenderer.scaledDp(120, 6, composerImpl)), null, null, 0.0f, null, composerImpl, i & 0x70 | 8, 120);
            final Spacing spacing = Spacing.INSTANCE;
            spacing.mediumGap(composerImpl, 6);
            AppTheme.INSTANCE.getClass();
            final TextStyleSpec titleStyle = AppTheme.typography(composerImpl).titleStyle;
            AppColors.INSTANCE.getClass();
            // i >> 3 & 0xe moves the title's slot from bits 4-6 down to the first slot, matching
            // Text's first parameter.
            TextComposable.Text(text, null, AppColors.titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, i >> 3 & 0xe | 0x180, 0, 131066);
            spacing.smallGap(composerImpl, 6);
            final TextStyleSpec bodyStyle = AppTheme.typography(composerImpl).bodyStyle;
            TextAlignment.Companion.getClass();
            final int center = TextAlignment.center;
            // i >> 6 & 0xe moves the subtitle's slot from bits 7-9 down to the first slot.
            TextComposable.Text(str, null, AppColors.subtitleColor, 0L, null, 0L, null, TextAlignment.box(center), 0L, 0, false, 0, 0, bodyStyle, composerImpl, i >> 6 & 0xe | 0x180, 0, 130042);
            spacing.largeGap(composerImpl, 6);
            final ComposeModifier buttonModifier = SizeModifiers.height(modifierCompanion, NotificationRenderer.scaledDp(34, 6, composerImpl));
            // Fifty-percent corners on a 34-unit-high button give a pill shape.
            final RoundedShape buttonShape = RoundedShapes.percent(50);
            final ButtonColorDefaults buttonDefaults = ButtonColorDefaults.INSTANCE;
            final long backgroundColor = AppColors.buttonColor(composerImpl);
            buttonDefaults.getClass();
            final ButtonColorSet buttonColors = ButtonColorDefaults.colors(backgroundColor, 0L, 0L, 0L, composerImpl, 14);

            // The click lambda is recreated when the callback changed or nothing is remembered yet
            final boolean callbackChanged = (i&0x1c00) == 2048;
            // (i & 0x1c00) == 2048 means the callback's slot (bits 10-12) holds exactly the
            // changed value; EMPTY marks a slot with nothing remembered yet.
            Object remembered = composerImpl.rememberedValue();
            boolean reuse = false;
            if (!callbackChanged) {
                Composer.Companion.getClass();
                reuse = remembered != ComposerEmpty.EMPTY;
            }
            if (!reuse) {
                remembered = new CallbackWrapper(0, function0);
                composerImpl.updateRememberedValue(remembered);
            }
            // Remembering the wrapper keeps one lambda across recompositions while the callback is
            // unchanged, so the button is not handed a new instance every time.
            final Function0 action = (Function0) remembered;

            ButtonContent.INSTANCE.getClass();
            ActionButton.Button(action, buttonModifier, false, buttonShape, buttonColors, null, null, null, ButtonContent.label, composerImpl, 805306368, 484);
            composerImpl.endNode(true);
        } else {
            // With nothing changed and no force bit, the whole group is skipped and its previous
            // output kept.
            composerImpl.skipToGroupEnd();
        }
        final SlotNode restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart scope is present only when the group can be restarted; its observer
            // captures the original arguments and changed flags.
            restartScope.observer = new RecomposeLambda(columnScope, text, str, function0, modifier, str2, changed, 4);
        }
    }
}
