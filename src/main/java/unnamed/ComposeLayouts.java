/*
 * Two composable functions draw a card of items. renderSection lays out a bordered, tinted column
 * with a clickable header and an inner column, and calls renderItem once per entry of m.items;
 * each call draws a bordered, clickable row holding a remote image and a title. Both follow one
 * composer protocol: open a restart group, fold per-argument change bits into an int, then either
 * emit nodes or skip to the group end. They then close the group and attach a lambda that re-runs
 * the function with the same arguments. Click lambdas and the section tint live in remembered
 * slots and are rebuilt only when their inputs change.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeLayouts {
    public static final void renderItem(
            int i,
            Composer composer,
            ComposeModifier composeModifier,
            SectionItem item,
            Function1 onEvent,
            Function2 content) {
        item.getClass();
        onEvent.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Every path must reach endRestartGroup below. The key passed here identifies this group
        // to the composer.
        composerImpl.startRestartGroup(-1346106184);
        int i1;
        // Each argument has its own bit field in the flags. When the caller left a field at zero,
        // the composer is asked whether that argument changed: this gives 4 or 2 for item, 32 or
        // 16 for onEvent, and 2048 or 1024 for content. 0x180 is always set.
        if ((i & 6) == 0) {
            i1 = (composerImpl.changed(item) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        int i2 = ((i & 0x30) == 0 ? i1 | (composerImpl.changed(onEvent) ? 32 : 16) : i1) | 0x180;
        if ((i & 0xc00) == 0) {
            i2 |= composerImpl.changed(content) ? 2048 : 1024;
        }
        ComposeModifier modifier;
        // Example with i = 0 and onEvent and content unchanged. A changed item gives
        // 4|16|0x180|1024 = 1428, which masks to 1168, so the second argument is true. An
        // unchanged item gives 1426, which masks to 1170, so the second argument is false.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            // In this branch the composeModifier argument is not used: the row chain starts from
            // ComposeModifier.Companion, and this same value is what the restart lambda receives.
            modifier = ComposeModifier.Companion;
            CompositionLocalRef localRef = ComposeCompositionHolder.LOCAL;
            // The non-short-circuit | means changed(item) is called every time. The click lambda
            // is rebuilt if content's bits equal 2048, onEvent's equal 32, or item changed.
            boolean changed = (i2 & 0x1c00) == 2048 | ((i2 & 0x70) == 32 | composerImpl.changed(item));
            Object onClick = composerImpl.rememberedValue();
            rememberClick: {
                if (!changed) {
                    Composer.Companion.getClass();
                    // A slot still holding ComposerEmpty.EMPTY is handled like a change, so a
                    // lambda is built and stored even when no input changed.
                    if (onClick != ComposerEmpty.EMPTY) {
                        break rememberClick;
                    }
                }
                onClick = new ItemClickLambda(onEvent, item, content, 0);
                composerImpl.updateRememberedValue(onClick);
            }
            // The modifiers wrap one another in this order: click handling, a 1-unit ITEM_TINT
            // border, full width, a scaled height of 56, a solid ITEM_TINT background in the ITEM
            // shape, and 4 units of padding.
            ComposeModifier clickable = ClickableModifiers.clickable(3, modifier, (Function0) onClick, false);
            float borderWidth = NotificationRenderer.scaledSize(1, 6, composerImpl);
            ColorPalette.INSTANCE.getClass();
            long itemTint = ColorPalette.ITEM_TINT;
            AppShapes.INSTANCE.getClass();
            ShapeSpec itemShape = AppShapes.ITEM;
            ComposeModifier rowModifier =
                    ButtonComposable.padding(
                            HomeTabComposeKt.applySolidBackground(
                                    SizeModifiers.height(
                                            SizeModifiers.fillMaxWidth(
                                                    BorderModifiers.border(clickable, borderWidth, itemTint, itemShape),
                                                    1.0F),
                                            NotificationRenderer.scaledSize(56, 6, composerImpl)),
                                    itemTint,
                                    itemShape),
                            NotificationRenderer.scaledSize(4, 6, composerImpl));
            Arrangements.Spaced arrangement = ListFormatter.spacedBy(8, composerImpl, 6, Arrangements.INSTANCE);
            ComposeTextStyleHolder.Companion.getClass();
            RowPolicy rowPolicy =
                    RowLayout.measurePolicy(arrangement, ComposeColorScheme.PRIMARY_ALIGNMENT, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap locals = composerImpl.currentLocalMap();
            ComposeModifier materialized = FormatUtils.materialize(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            ComposeNodeFactory nodeFactory = ComposeNodeFactoryHolder.CONSTRUCTOR;
            // Emitting a node needs an applier. Without one, invalidApplier is called, and if it
            // returns, throw null raises a NullPointerException.
            if (composerImpl.applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            // A new node is created while the composer is inserting, and the existing node is
            // reused otherwise. The setters below push the row measure policy, locals, key hash
            // and modifier onto it, and end(true) closes it.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.set(composerImpl, rowPolicy, ComposeNodeFactoryHolder.SET_MEASURE_POLICY);
            ComposeNodeUpdater.set(composerImpl, locals, ComposeNodeFactoryHolder.SET_LOCALS);
            ComposeNodeUpdater.setHash(composerImpl, hashCode, ComposeNodeFactoryHolder.SET_KEY_HASH);
            ComposeNodeUpdater.apply(composerImpl, ComposeNodeFactoryHolder.UPDATE);
            ComposeNodeUpdater.set(composerImpl, materialized, ComposeNodeFactoryHolder.SET_MODIFIER);
            RowScopeHolder rowScope = RowScopeHolder.INSTANCE;
            String imageUrl = item.imageUrl;
            String title = item.title;
            // The image area is 36 scaled units wide and 48 high, clipped to the IMAGE shape and
            // bordered in the item tint.
            ComposeModifier imageSize =
                    SizeModifiers.height(
                            SizeModifiers.width(modifier, NotificationRenderer.scaledSize(36, 6, composerImpl)),
                            NotificationRenderer.scaledSize(48, 6, composerImpl));
            ShapeSpec imageShape = AppShapes.IMAGE;
            ComposeModifier imageModifier =
                    BorderModifiers.border(
                            ClipModifiers.clip(imageSize, imageShape),
                            NotificationRenderer.scaledSize(1, 6, composerImpl),
                            itemTint,
                            imageShape);
            ImageScale.Companion.getClass();
            // The item title is passed to RemoteImage.render alongside the URL.
            RemoteImage.render(imageModifier, imageUrl, ImageScaleDefaults.DEFAULT, title, null, null, composerImpl, 384, 104);
            String label = item.title;
            AppTheme.INSTANCE.getClass();
            TextStyleSpec bodyStyle = AppTheme.typography(composerImpl).bodyStyle;
            AppColors.INSTANCE.getClass();
            long textColor = AppColors.TEXT;
            OverflowMode.Companion.getClass();
            int overflow = OverflowMode.TRUNCATE;
            TextAlignment.Companion.getClass();
            // The title is also drawn as text, in the theme body style and the TEXT colour, with
            // TRUNCATE overflow.
            TextLabel.render(label, null, textColor, 0L, null, 0L, null, TextAlignment.box(TextAlignment.DEFAULT), 0L,
                    overflow, false, 2, 0, bodyStyle, composerImpl, 384, 24960, 109562);
            composerImpl.end(true);
        } else {
            // When skipped, the caller's composeModifier is kept so the restart lambda replays it.
            composerImpl.skipToGroupEnd();
            modifier = composeModifier;
        }
        SlotNode restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The lambda gets the caller's original flags i rather than i2, together with the same
            // item, onEvent, modifier and content.
            restartScope.observer = new ItemRestartLambda(i, 0, item, onEvent, modifier, content);
        }
    }

    public static final void renderSection(
            SectionModel m,
            Function1 onEvent,
            Function1 function1,
            ComposeModifier composeModifier,
            float f,
            float f1,
            Function2 function2,
            Function0 function0,
            Composer composer,
            int i) {
        m.getClass();
        onEvent.getClass();
        function1.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(537849406);
        NodeApplier applier = composerImpl.applier;
        // Unlike in renderItem, every argument's change bits are computed regardless of what the
        // caller put in i, and 0x12c00 is always added.
        int i1 = i | (composerImpl.changed(m) ? 4 : 2) | (composerImpl.changed(onEvent) ? 32 : 16)
                | (composerImpl.changed(function1) ? 256 : 128) | 0x12c00
                | (composerImpl.changed(function2) ? 1048576 : 524288)
                | (composerImpl.changed(function0) ? 8388608 : 4194304);
        ComposeModifier modifier;
        // Example with i = 0 and every checked argument unchanged: the flags are
        // 2|16|128|0x12c00|524288|4194304 = 4795538. Masking with 0x492493 gives 4793490, so the
        // second argument is false. If m changed, 4 replaces 2 and the masked value becomes
        // 4793488, so it is true.
        if (composerImpl.shouldExecute(i1 & 1, (0x492493 & i1) != 4793490)) {
            composerImpl.startDefaults();
            int i2;
            // If the low bit of i is set and the defaults are valid, the passed modifier, f and f1
            // are kept. Otherwise modifier becomes ComposeModifier.Companion, and f and f1 are
            // replaced by scaled 156 and 246, discarding the caller's values.
            if ((i & 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                i2 = i1 & ~0x7e000;
                modifier = composeModifier;
            } else {
                ModifierCompanion companion = ComposeModifier.Companion;
                f = NotificationRenderer.scaledSize(156, 6, composerImpl);
                f1 = NotificationRenderer.scaledSize(246, 6, composerImpl);
                i2 = i1 & ~0x7e000;
                modifier = companion;
            }
            composerImpl.endDefaults();
            CompositionLocalRef localRef = ComposeCompositionHolder.LOCAL;
            // The tint is remembered against m.id. A new random colour is picked only when the id
            // changed or the slot is still ComposerEmpty.EMPTY, so recompositions of the same
            // section keep their colour.
            boolean idChanged = composerImpl.changedValue(m.id);
            Object tint = composerImpl.rememberedValue();
            rememberTint: {
                if (!idChanged) {
                    Composer.Companion.getClass();
                    if (tint != ComposerEmpty.EMPTY) {
                        break rememberTint;
                    }
                }
                ColorPalette.INSTANCE.getClass();
                List list = ListUtils.listOf(new ColorOps[]{
                        ColorOps.box(ColorPalette.FIRST_SECTION_TINT),
                        ColorOps.box(ColorPalette.SECOND_SECTION_TINT),
                        ColorOps.box(ColorPalette.THIRD_SECTION_TINT),
                        ColorOps.box(ColorPalette.FOURTH_SECTION_TINT)});
                RandomSource.Default random = RandomSource.DEFAULT;
                list.getClass();
                random.getClass();
                if (list.isEmpty()) {
                    ReportEncoder.throwNoSuchElement("Collection is empty.");
                    return;
                }
                int size = list.size();
                // Picks one of the section tints at random
                tint = ColorOps.box(((ColorOps) list.get(RandomSource.generator.nextInt(size))).value);
                composerImpl.updateRememberedValue(tint);
            }
            // The slot stores a boxed ColorOps, and its raw long value feeds the background.
            long tintValue = ((ColorOps) tint).value;
            float borderWidth = NotificationRenderer.scaledSize(1, 6, composerImpl);
            AppColors.INSTANCE.getClass();
            long outline = AppColors.OUTLINE;
            AppShapes.INSTANCE.getClass();
            ShapeSpec sectionShape = AppShapes.SECTION;
            // Section modifiers wrap in this order: a 1-unit OUTLINE border in the SECTION shape,
            // width f, height f1, a background in the chosen tint, and 12 units of padding.
            ComposeModifier sectionModifier =
                    ButtonComposable.padding(
                            HomeTabComposeKt.applySolidBackground(
                                    SizeModifiers.height(
                                            SizeModifiers.width(
                                                    BorderModifiers.border(modifier, borderWidth, outline, sectionShape),
                                                    f),
                                            f1),
                                    tintValue,
                                    sectionShape),
                            NotificationRenderer.scaledSize(12, 6, composerImpl));
            // Only function0's bits decide whether this lambda is rebuilt; they sit under
            // 0x1c00000. With i = 0, a changed function0 contributes 8388608 and gives 1, while an
            // unchanged one contributes 4194304 and gives 0.
            int callbackChanged = (i2 & 0x1c00000) == 8388608 ? 1 : 0;
            Object onClick = composerImpl.rememberedValue();
            rememberClick: {
                if (callbackChanged == 0) {
                    Composer.Companion.getClass();
                    if (onClick != ComposerEmpty.EMPTY) {
                        break rememberClick;
                    }
                }
                onClick = new FunctionInvoker(2, function0);
                composerImpl.updateRememberedValue(onClick);
            }
            ComposeModifier clickModifier = ComposableHelper.clickWithAlpha(sectionModifier, 0.6F, (Function0) onClick);
            Arrangements arrangements = Arrangements.INSTANCE;
            float spacing = NotificationRenderer.scaledSize(10, 6, composerImpl);
            ComposeTextStyleHolder.Companion.getClass();
            AlignmentSpec.Axis alignment = ComposeColorScheme.PRIMARY_ALIGNMENT;
            arrangements.getClass();
            // The outer column places its children 10 scaled units apart, using SECTION_ALIGNMENT
            // and the PRIMARY_ALIGNMENT axis.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(
                    Arrangements.spacedAligned(spacing, alignment), ComposeColorScheme.SECTION_ALIGNMENT, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap locals = composerImpl.currentLocalMap();
            ComposeModifier materialized = FormatUtils.materialize(composerImpl, clickModifier);
            ComposeUiNode.Companion.getClass();
            ComposeNodeFactory nodeFactory = ComposeNodeFactoryHolder.CONSTRUCTOR;
            // The applier was read once at the top of the function and is checked here before the
            // outer node is emitted.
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
            ComposeNodeFactoryHolder.MeasurePolicySetter setMeasurePolicy = ComposeNodeFactoryHolder.SET_MEASURE_POLICY;
            ComposeNodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeNodeFactoryHolder.LocalsSetter setLocals = ComposeNodeFactoryHolder.SET_LOCALS;
            ComposeNodeUpdater.set(composerImpl, locals, setLocals);
            Integer integer = hashCode;
            ComposeNodeFactoryHolder.KeyHashSetter setKeyHash = ComposeNodeFactoryHolder.SET_KEY_HASH;
            ComposeNodeUpdater.setHash(composerImpl, integer, setKeyHash);
            ComposeNodeFactoryHolder.UpdateAction update = ComposeNodeFactoryHolder.UPDATE;
            ComposeNodeUpdater.apply(composerImpl, update);
            ComposeNodeFactoryHolder.ModifierSetter setModifier = ComposeNodeFactoryHolder.SET_MODIFIER;
            ComposeNodeUpdater.set(composerImpl, materialized, setModifier);
            ColumnScopeHolder columnScope = ColumnScopeHolder.INSTANCE;
            // The header text is m.title passed through StringUtils.truncate with 15.
            String title = StringUtils.truncate(15, m.title);
            AppTheme.INSTANCE.getClass();
            TextStyleSpec headerStyle = TextStyleSpec.copy(AppTheme.typography(composerImpl).headerStyle, AppColors.TEXT,
                    0L, null, null, 0L, 0, 0L, null, null, 16777214);
            Placement placement = Placement.End;
            ModifierCompanion headerCompanion = ComposeModifier.Companion;
            // The header click lambda is rebuilt when onEvent's bits equal 32 or when m changed.
            // It is built from onEvent and m.
            boolean headerChanged = (i2 & 0x70) == 32 | composerImpl.changed(m);
            Object headerClick = composerImpl.rememberedValue();
            rememberHeaderClick: {
                if (!headerChanged) {
                    Composer.Companion.getClass();
                    if (headerClick != ComposerEmpty.EMPTY) {
                        break rememberHeaderClick;
                    }
                }
                headerClick = new SectionClickLambda(0, onEvent, m);
                composerImpl.updateRememberedValue(headerClick);
            }
            // The header also gets a composable lambda built from m and uses Placement.End.
            SectionHeader.render(title, ClickableModifiers.clickable(3, headerCompanion, (Function0) headerClick, false),
                    headerStyle, ComposableHelper.composableLambda(-545020622, new SectionHeaderLambda(m, 0), composerImpl),
                    placement, 0.0F, null, false, 1, composerImpl, 100690944, 224);
            // The inner column spaces the items 8 scaled units apart. It materializes the bare
            // companion modifier, so it has no size, border or click of its own.
            ColumnPolicy itemsPolicy = ColumnLayout.measurePolicy(
                    Arrangements.spaced(NotificationRenderer.scaledSize(8, 6, composerImpl)),
                    ComposeColorScheme.ITEMS_ALIGNMENT, composerImpl, 48);
            int hashCode1 = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap itemsLocals = composerImpl.currentLocalMap();
            ComposeModifier itemsModifier = FormatUtils.materialize(composerImpl, headerCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.set(composerImpl, itemsPolicy, setMeasurePolicy);
            ComposeNodeUpdater.set(composerImpl, itemsLocals, setLocals);
            // setHashAndApply does the key-hash set and the update step together for the inner
            // node.
            LayoutHelpers.setHashAndApply(hashCode1, composerImpl, setKeyHash, composerImpl, update);
            ComposeNodeUpdater.set(composerImpl, itemsModifier, setModifier);
            // The item loop runs inside a replace group, which end(false) closes below.
            composerImpl.startReplaceGroup(1531485359);
            Iterator iterator = m.items.iterator();
            while (iterator.hasNext()) {
                // Item flags are taken from this function's flags. i2 >> 3 & 0x70 moves
                // function1's bits into renderItem's onEvent field (256 becomes 32), and i2 >> 9 &
                // 0x1c00 moves function2's bits into its content field (1048576 becomes 2048). The
                // item field stays zero, so renderItem checks each item itself.
                renderItem(i2 >> 3 & 0x70 | i2 >> 9 & 0x1c00, composerImpl, null, (SectionItem) iterator.next(),
                        function1, function2);
            }
            // Groups close innermost first: the replace group, then the inner column node, then
            // the outer column node.
            composerImpl.end(false);
            composerImpl.end(true);
            composerImpl.end(true);
            CompositionLocalRef endLocalRef = ComposeCompositionHolder.LOCAL;
        } else {
            composerImpl.skipToGroupEnd();
            modifier = composeModifier;
        }
        SlotNode restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda gets f and f1 as possibly replaced by the defaults step, along
            // with the caller's original flags i.
            restartScope.observer = new SectionRestartLambda(m, onEvent, function1, modifier, f, f1, function2, function0, i);
        }
    }
}
