/*
 * Composable lambda for one strip entry whose layout depends on a packed size. With a specified
 * size, it emits a row node sized from that width and height, picks a row arrangement by selection
 * state and renders the StripItem inside it. With the unspecified marker, it renders the StripItem
 * directly on the caller's modifier. Each branch remembers its own click lambda tied to the strip
 * state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StripSurfaceLambda implements Function2 {
    public final long packedSize;
    public final boolean isSelected;
    public final ComposeModifier modifier;
    public final StripState state;

    public StripSurfaceLambda(long packedSize, boolean selected, ComposeModifier modifier, StripState state) {
        this.packedSize = packedSize;
        this.isSelected = selected;
        this.modifier = modifier;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Changed unless bit 1 is set with bit 0 clear: flags of 2 give false, while 3 or 0 give
        // true.
        boolean changed = (flags & 3) != 2;
        int force = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            ComposeKeyHolder key = ComposeCompositionHolder.key;
            long size = this.packedSize;
            boolean selected = this.isSelected;
            ComposeModifier modifier = this.modifier;
            StripState state = this.state;
            // Both packed halves set to NaN mark an unspecified size
            if (size != 9205357640488583168L) {
                // Each branch uses its own replace-group key, so a switch between sized and
                // unsized drops the other branch's slots instead of misreading them.
                composerImpl.startReplaceGroup(3458246);
                RowArrangement style;
                if (selected) {
                    ((Arrangements.Defaults) null).instance.getClass();
                    style = ((Arrangements.Defaults) null).selectedArrangement;
                } else {
                    ((Arrangements.Defaults) null).instance.getClass();
                    style = ((Arrangements.Defaults) null).defaultArrangement;
                }
                // The packed width and height are unpacked into the sizeIn call on the caller's
                // modifier, so that modifier applies to the row.
                ComposeModifier sized = SizeModifiers.sizeIn(modifier, PackedSize.width(size), PackedSize.height(size), 0.0f, 0.0f, 12);
                ComposeTextStyleHolder.Companion.getClass();
                RowMeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(style, ComposeColorScheme.verticalCenter, composerImpl, 0);
                int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                ComposeScope localMap = composerImpl.currentLocalMap();
                ComposeModifier materialized = FormatUtils.materialize(composerImpl, sized);
                ComposeNodeHolder.Companion.getClass();
                NodeConstructor constructor = ComposeNodeFactoryHolder.constructor;
                // A node can be emitted only when the composer has an applier.
                if (composerImpl.applier == null) {
                    ComposeUtils.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                // While inserting, a new node is created; on recomposition the existing node is
                // reused and only updated by the setters below.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeUpdater.set(composerImpl, measurePolicy, ComposeNodeFactoryHolder.setMeasurePolicy);
                ComposeNodeUpdater.set(composerImpl, localMap, ComposeNodeFactoryHolder.setLocalMap);
                ComposeNodeUpdater.setKeyHash(composerImpl, keyHash, ComposeNodeFactoryHolder.setCompositeKeyHash);
                ComposeNodeUpdater.update(composerImpl, ComposeNodeFactoryHolder.onUpdate);
                ComposeNodeUpdater.set(composerImpl, materialized, ComposeNodeFactoryHolder.setModifier);
                RowScopeImpl rowScope = RowScopeImpl.instance;
                ModifierCompanion modifierCompanion = ComposeModifier.Companion;
                // The click lambda is rebuilt when the state object changed or nothing is
                // remembered yet; otherwise the remembered one is reused across recompositions.
                boolean stateChanged = composerImpl.changed(state);
                Object obj = composerImpl.rememberedValue();
                boolean recreate = true;
                if (!stateChanged) {
                    Composer.Companion.getClass();
                    if (obj != ComposerEmpty.empty) {
                        recreate = false;
                    }
                }
                if (recreate) {
                    obj = new StripClickLambda(state, 0);
                    composerImpl.updateRememberedValue(obj);
                }
                // Inside the row, the item gets the bare companion modifier, because the caller's
                // modifier already sized the row.
                StripItem.render(6, composerImpl, modifierCompanion, (Function0) obj, selected);
                // end(true) closes the row node and end(false) then closes the replace group,
                // undoing startReusableNode and startReplaceGroup in reverse order.
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(4389176);
                boolean stateChanged = composerImpl.changed(state);
                Object obj2 = composerImpl.rememberedValue();
                boolean recreate = true;
                if (!stateChanged) {
                    Composer.Companion.getClass();
                    if (obj2 != ComposerEmpty.empty) {
                        recreate = false;
                    }
                }
                if (recreate) {
                    // Kind 1 here, against kind 0 above, gives the unsized branch a different
                    // click lambda for the same state.
                    obj2 = new StripClickLambda(state, 1);
                    composerImpl.updateRememberedValue(obj2);
                }
                // With no row, the caller's modifier is applied to the item itself.
                StripItem.render(0, composerImpl, modifier, (Function0) obj2, selected);
                composerImpl.end(false);
            }
        } else {
            // Skipping keeps the content this group composed before.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
