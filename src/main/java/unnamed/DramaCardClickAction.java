/*
 * Click handler for a drama card. It navigates to the drama's id and then, only if an event
 * callback exists, reports a drama_card_clicked event. The event carries the drama's id, title,
 * genre details and the active section. Both branches of the kind switch run the same steps, so
 * any change to the event must be made in both.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DramaCardClickAction implements Function0 {
    /**
     * Chooses the switch branch in invoke; any value other than 0 takes the default branch.
     */
    public final int kind;
    public final Function1 $onNavigateToDrama;
    public final ComposeModifier2 $drama;
    /**
     * May be null, in which case a click navigates but no event is reported.
     */
    public final Function2 $onEvent;
    public final String $activeSectionFilter;

    public DramaCardClickAction(Function1 function1, ComposeModifier2 composeModifier2, Function2 function2, String str, int kind) {
        this.kind = kind;
        this.$onNavigateToDrama = function1;
        this.$drama = composeModifier2;
        this.$onEvent = function2;
        this.$activeSectionFilter = str;
    }

    @Override
    public final Object invoke() {
        // Stays empty when the drama has no category or the category has no app tags.
        String genreAppTag = "";
        ComposeModifier2 composeModifier2 = this.$drama;
        Function2 function2 = this.$onEvent;
        switch (kind) {
            case 0:
                {
                    DramaGenre category = composeModifier2.category;
                    // Navigation runs before, and regardless of, event reporting.
                    this.$onNavigateToDrama.invoke(composeModifier2.id);
                    if (function2 != null) {
                        String primaryGenre;
                        // Falls back to an empty string when either the category or its primary
                        // genre is null.
                        if (category == null || (primaryGenre = category.primary) == null) {
                            primaryGenre = "";
                        }
                        if (category != null) {
                            List appTags = category.appTags;
                            if (appTags != null) {
                                genreAppTag = CollectionsKt.Q(appTags, ",", null, null, null, 62);
                            }
                        }
                        // secondary_genre is always sent empty. String.valueOf turns a null
                        // section filter into the text "null" rather than an empty value.
                        function2.invoke("drama_card_clicked", MapHelpers.mapOf(new Pair[] {
                                new Pair<>("drama_id", composeModifier2.id),
                                new Pair<>("drama_name", composeModifier2.title),
                                new Pair<>("primary_genre", primaryGenre),
                                new Pair<>("secondary_genre", ""),
                                new Pair<>("genre_app_tag", genreAppTag),
                                new Pair<>("section_name", String.valueOf(this.$activeSectionFilter))}));
                    }
                    return Unit.INSTANCE;
                }
            // Same steps as case 0: navigation first, then the same event with the same fields.
            default:
                {
                    DramaGenre category = composeModifier2.category;
                    this.$onNavigateToDrama.invoke(composeModifier2.id);
                    if (function2 != null) {
                        String primaryGenre;
                        if (category == null || (primaryGenre = category.primary) == null) {
                            primaryGenre = "";
                        }
                        if (category != null) {
                            List appTags = category.appTags;
                            if (appTags != null) {
                                genreAppTag = CollectionsKt.Q(appTags, ",", null, null, null, 62);
                            }
                        }
                        function2.invoke("drama_card_clicked", MapHelpers.mapOf(new Pair[] {
                                new Pair<>("drama_id", composeModifier2.id),
                                new Pair<>("drama_name", composeModifier2.title),
                                new Pair<>("primary_genre", primaryGenre),
                                new Pair<>("secondary_genre", ""),
                                new Pair<>("genre_app_tag", genreAppTag),
                                new Pair<>("section_name", String.valueOf(this.$activeSectionFilter))}));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
