/*
 * Packs one of four callbacks into one two-argument function object: the constructor fixes kind,
 * and invoke switches on it. Kinds 0 and 1 and the default branch (kind 3 comes from the ListItem
 * constructor) call a composable again, using the composer from p0 and a change mask built from a
 * stored int. Kind 2 comes from the banner constructor and reports a banner click with section
 * fields and a computed position id. Each field means something different per kind, so invoke
 * reads them through local casts.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelegatingLambda implements Function2 {
    /**
     * Picks the branch in invoke. The ListItem constructor fixes it at 3 and the banner
     * constructor at 2; the middle constructor takes it from its caller.
     */
    public final int kind;
    /**
     * Kinds 0 and 1 use position as the change mask, kind 2 uses it as the doubled part of pos_id,
     * and the default kind passes it through as a plain argument.
     */
    public final int position;
    /**
     * Kinds 0 and 1 pass index as the trailing int, kind 2 adds it into pos_id, and the default
     * kind builds its change mask from it.
     */
    public final int index;
    public final Object first;
    public final Object second;
    public final Function2 action;

    public DelegatingLambda(Object first, int position, ListItem second, ComposableBlock action, int index) {
        kind = 3;
        this.first = first;
        this.position = position;
        this.second = second;
        this.action = action;
        this.index = index;
    }

    public DelegatingLambda(Object first, Object second, ComposableBlock action, int position, int index, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.action = action;
        this.position = position;
        this.index = index;
    }

    public DelegatingLambda(int position, int index, String first, String second, BannerClickHandler action) {
        kind = 2;
        this.position = position;
        this.index = index;
        this.first = first;
        this.second = second;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        int index = this.index;
        Object first = this.first;
        int position = this.position;
        Function2 action = this.action;
        Object second = this.second;
        switch (kind) {
            case 0:
                ContentKind type = (ContentKind) first;
                Function0 height = (Function0) second;
                ComposableBlock backgroundColor = (ComposableBlock) action;
                UiComposer $composer = (UiComposer) p0;
                ((Integer) p1).intValue();
                Content.show(type, height, backgroundColor, $composer, ComposeFlags.updateChangedFlags(position | 1), this.index);
                return Unit.INSTANCE;
            case 1:
                ComposeModifier leading = (ComposeModifier) first;
                ComposeTextStyleHolder trailing = (ComposeTextStyleHolder) second;
                ComposableBlock currentComposer = (ComposableBlock) action;
                UiComposer $composer2 = (UiComposer) p0;
                ((Integer) p1).intValue();
                FormatUtils.box(leading, trailing, currentComposer, $composer2, ComposeFlags.updateChangedFlags(position | 1), this.index);
                return Unit.INSTANCE;
            case 2:
                Pair[] pairs = new Pair[3];
                String sectionName = (String) first;
                String sectionId = (String) second;
                BannerClickHandler onBanner = (BannerClickHandler) action;
                String bannerId = (String) p0;
                Map idx = (Map) p1;
                // getClass() dereferences both arguments, so a null banner id or map throws
                // NullPointerException before anything is reported.
                bannerId.getClass();
                idx.getClass();
                pairs[0] = new Pair<>("section_name", sectionName);
                pairs[1] = new Pair<>("section_id", sectionId);
                // Position 3 with index 1 gives pos_id "7" (3 * 2 + 1).
                String posId = String.valueOf(position * 2 + index);
                pairs[2] = new Pair<>("pos_id", posId);
                Map props = MapUtils.mapOf(pairs);
                onBanner.invoke(bannerId, MapUtils.plus(idx, props));
                return Unit.INSTANCE;
            default:
                ListItem item = (ListItem) second;
                ComposableBlock provider = (ComposableBlock) action;
                UiComposer $composer3 = (UiComposer) p0;
                ((Integer) p1).intValue();
                int flags = ComposeFlags.updateChangedFlags(index | 1);
                JsonConverter.convert(this.first, this.position, item, provider, $composer3, flags);
                return Unit.INSTANCE;
        }
    }
}
