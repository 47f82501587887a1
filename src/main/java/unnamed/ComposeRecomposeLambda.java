/*
 * Packs up to three captured objects, an int and a kind selector so that a later two-argument call
 * can re-run the matching composable or event handler. The kind is set at construction, either by
 * the caller or by typed constructors that fix it to 1, 2, 7 or 19. invoke switches on the kind
 * and casts the captured objects back to the types that branch expects. For composable kinds the
 * first argument is the Composer. Kinds 5, 17 and 18 instead treat the two arguments as an event
 * name and a parameter map, and add section data to the map before forwarding it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel;
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection;
import story.tv.drama.reels.feature.hometab.presentation.HomeTabViewModel;

public final class ComposeRecomposeLambda
implements Function2 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int flags;

    /**
     * General form where the caller chooses the kind, so the captured objects must match the casts
     * in that kind's branch of invoke; otherwise a ClassCastException is thrown when invoke runs.
     */
    public ComposeRecomposeLambda(Object arg1, Object arg2, Object arg3, int flags, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.flags = flags;
    }

    /**
     * Fits the section event kinds 5, 17 and 18, whose branches read arg1 as a String, arg2 as a
     * section and arg3 as a Function2. The position is kept in flags and later reported as pos_id.
     */
    public ComposeRecomposeLambda(String sectionName, HomeSection section, int position, Function2 onEvent, int kind) {
        this.kind = kind;
        this.arg1 = sectionName;
        this.arg2 = section;
        this.flags = position;
        this.arg3 = onEvent;
    }

    /**
     * Fixes kind 2. The defaults argument is not stored, and flags is later passed unchanged as
     * the last argument of ItemsWithCallback.
     */
    public ComposeRecomposeLambda(ComposeModifier modifier, ContentItems items, Function1 callback, int defaults, int flags) {
        this.kind = 2;
        this.arg1 = modifier;
        this.arg2 = items;
        this.arg3 = callback;
        this.flags = flags;
    }

    /**
     * Fixes kind 1. The slot goes into arg3 because branch 1 calls it with arg1 and arg2 as its
     * two arguments.
     */
    public ComposeRecomposeLambda(ComposeSlot slot, Object arg1, Object arg2, int flags) {
        this.kind = 1;
        this.arg3 = slot;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flags = flags;
    }

    /**
     * Fixes kind 19, which has no case of its own and so reaches the default branch calling
     * TextButtonView.TextButton; defaults is not stored.
     */
    public ComposeRecomposeLambda(ButtonStyle style, String text, Function0 onClick, int flags, int defaults) {
        this.kind = 19;
        this.arg1 = style;
        this.arg2 = text;
        this.arg3 = onClick;
        this.flags = flags;
    }

    /**
     * Fixes kind 7; flags is handed to AssetResolver.Item as its third argument rather than used
     * as a changed mask.
     */
    public ComposeRecomposeLambda(ItemLayoutInfo layoutInfo, Object arg2, int flags, Object arg3, int defaults) {
        this.kind = 7;
        this.arg1 = layoutInfo;
        this.arg2 = arg2;
        this.flags = flags;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        String fallbackName = "";
        // The stored int is the changed mask in most branches, a plain argument in kinds 2, 7 and
        // the default, and the position in kinds 5, 17 and 18.
        int changed = this.flags;
        Object third = this.arg3;
        Object captured2 = this.arg2;
        Object captured1 = this.arg1;
        // Each kind re-invokes a different composable with the captured arguments.
        switch (kind) {
            case 0: {
                // Most composable branches pass updateChangedFlags(changed | 1), which sets the
                // low bit before the update.
                PanelLayout.Panel((PanelState) captured1, (PanelStyle) captured2, (ComposeSlot) third, (Composer) first, ComposeFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            // Here the low bit is set after updateChangedFlags instead of before it, so the result
            // has bit 0 on whatever the update returns.
            case 1: {
                ((ComposeSlot) third).call(captured1, captured2, (Composer) first, ComposeFlags.updateChangedFlags(changed) | 1);
                return Unit.INSTANCE;
            }
            case 2: {
                // The changed mask is derived from 1 alone, while the stored flags travel as a
                // separate final argument.
                ContentItemsView.ItemsWithCallback((ComposeModifier) captured1, (ContentItems) captured2, (Function1) third, (Composer) first, ComposeFlags.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
            }
            case 3: {
                ContentItemsView.ItemsWithSlot((ContentItems) captured1, (ComposeModifier) captured2, (ComposeSlot) third, (Composer) first, ComposeFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                DetailScreen.Detail((DetailState) captured1, (DetailActions) captured2, (Function0) third, (Composer) first, ComposeFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            // Merges the incoming map with three entries built here using MapUtils.plus, and
            // passes the result to onEvent if it is not null. Example: a null section name,
            // section id "s9" and position 2 give section_name set to the empty fallback,
            // section_id "s9" and pos_id "2".
            case 5: {
                String sectionName = (String) captured1;
                HomeSection.GenericV3 section = (HomeSection.GenericV3) captured2;
                Function2 onEvent = (Function2) third;
                String eventName = (String) first;
                Map params = (Map) second;
                // A null section name is replaced by fallbackName, so the section_name entry is
                // still present.
                String name = sectionName != null ? sectionName : fallbackName;
                Pair[] pairs = new Pair[3];
                pairs[0] = new Pair<>("section_name", name);
                String id = section.getId();
                pairs[1] = new Pair<>("section_id", id);
                // pos_id is the decimal text of the stored int; for example, 4 becomes "4".
                String position = String.valueOf(changed);
                pairs[2] = new Pair<>("pos_id", position);
                LinkedHashMap merged = MapUtils.plus(params, MapUtils.mapOf(pairs));
                // When onEvent is null the merged map is built but dropped, and nothing is
                // forwarded.
                if (onEvent != null) {
                    onEvent.invoke(eventName, merged);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                HomeTabScreen.HomeTab((HomeTabViewModel) captured1, (ScreenNavigator) captured2, (ScreenCallbacks) third, (Composer) first, ComposeFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                // As in kind 2, the mask comes from 1 alone and the stored flags are an ordinary
                // argument.
                int updated = ComposeFlags.updateChangedFlags(1);
                AssetResolver.Item((ItemLayoutInfo) captured1, this.arg2, this.flags, this.arg3, (Composer) first, updated);
                return Unit.INSTANCE;
            }
            case 8: {
                SectionHost host = (SectionHost) captured1;
                SectionHost.Companion companion = SectionHost.Companion;
                // Calls SectionContent on the captured host instance rather than through a static
                // entry point.
                host.SectionContent(captured2, (Function2) third, (Composer) first, ComposeFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                ListingScreen.Listing((ListingState) captured1, (ListingConfig) captured2, (Function1) third, (Composer) first, ComposeFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                ExploreScreen.Explore((ExploreViewModel) captured1, (ExploreUiState) captured2, (androidx.navigation.b) third, (Composer) first, ComposeFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                PickerView.Picker((ComposeModifier) captured1, (PickerState) captured2, (Function1) third, (Composer) first, ComposeFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                SectionView.Section((HomeSection) captured1, (SectionStyle) captured2, (Function1) third, (Composer) first, ComposeFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                TabBar.TabBarContent((ComposeModifier) captured1, (TabState) captured2, (ScreenNavigator) third, (Composer) first, ComposeFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                PageHost host = (PageHost) captured1;
                PageHost.Companion companion = PageHost.Companion;
                // As in kind 8, the captured host instance supplies the composable, with arg2 and
                // the Function2 in arg3 as its arguments.
                host.PageContent(captured2, (Function2) third, (Composer) first, ComposeFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                InputField.Field((InputState) captured1, (Function1) captured2, (String) third, (Composer) first, ComposeFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            // arg2 must be an Object array here, or the cast throws before Effect is reached.
            case 16: {
                ((EffectScope) captured1).Effect((Object[]) captured2, (Function1) third, (Composer) first, ComposeFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            // Same decoration as kind 5, but the section must be a
            // HomeSection.VerticalGridTopShows, so any other section type fails the cast.
            case 17: {
                String sectionName = (String) captured1;
                HomeSection.VerticalGridTopShows shows = (HomeSection.VerticalGridTopShows) captured2;
                Function2 onEvent = (Function2) third;
                String eventName = (String) first;
                Map params = (Map) second;
                String name = sectionName != null ? sectionName : fallbackName;
                Pair[] pairs = new Pair[3];
                pairs[0] = new Pair<>("section_name", name);
                String id = shows.getId();
                pairs[1] = new Pair<>("section_id", id);
                String position = String.valueOf(changed);
                pairs[2] = new Pair<>("pos_id", position);
                LinkedHashMap merged = MapUtils.plus(params, MapUtils.mapOf(pairs));
                if (onEvent != null) {
                    onEvent.invoke(eventName, merged);
                }
                return Unit.INSTANCE;
            }
            // Same decoration as kinds 5 and 17, but any HomeSection is accepted.
            case 18: {
                String sectionName = (String) captured1;
                HomeSection section = (HomeSection) captured2;
                Function2 onEvent = (Function2) third;
                String eventName = (String) first;
                Map params = (Map) second;
                String name = sectionName != null ? sectionName : fallbackName;
                Pair[] pairs = new Pair[3];
                pairs[0] = new Pair<>("section_name", name);
                String id = section.getId();
                pairs[1] = new Pair<>("section_id", id);
                String position = String.valueOf(changed);
                pairs[2] = new Pair<>("pos_id", position);
                LinkedHashMap merged = MapUtils.plus(params, MapUtils.mapOf(pairs));
                if (onEvent != null) {
                    onEvent.invoke(eventName, merged);
                }
                return Unit.INSTANCE;
            }
            // Reached by kind 19 from its own constructor and by any other unmatched kind. The
            // stored flags are passed before the Composer as a plain argument.
            default: {
                int updated = ComposeFlags.updateChangedFlags(1);
                TextButtonView.TextButton((ButtonStyle) captured1, (String) captured2, (Function0) third, this.flags, (Composer) first, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
