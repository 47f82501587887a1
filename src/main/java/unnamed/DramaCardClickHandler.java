/*
 * Click callback for a drama card. Invoking it passes the drama id to onClick and, when a tracking
 * callback is supplied, reports a "drama_card_clicked" event with a map of drama details and the
 * card position. The constructor only stores its arguments; variant only selects a switch branch,
 * and both branches run identical steps. Missing genre data becomes empty strings rather than
 * nulls, so the event map always carries all six keys.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DramaCardClickHandler implements Function0 {
    /**
     * Selects the switch branch in invoke; 0 and every other value run the same steps.
     */
    public final int variant;
    public final Function1 onClick;
    public final ComposeModifier2 drama;
    /**
     * Optional callback taking an event name and a map; when it is null, tracking is skipped
     * entirely.
     */
    public final Function2 onTrack;
    /**
     * Card position, sent as a decimal string under pos_id; position 3 becomes "3".
     */
    public final int position;

    public DramaCardClickHandler(Function1 function1, ComposeModifier2 item, Function2 function2, int i, int variant) {
        this.variant = variant;
        this.onClick = function1;
        this.drama = item;
        this.onTrack = function2;
        this.position = i;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                String dramaId = drama.getId();
                GenreInfo genres = drama.genre;
                // onClick runs first and does not depend on onTrack being set.
                onClick.invoke(dramaId);
                if (onTrack != null) {
                    Function2 track = onTrack;
                    String trackedDramaId = drama.getId();
                    Pair idPair = new Pair("drama_id", trackedDramaId);
                    String dramaName = drama.name;
                    Pair namePair = new Pair("drama_name", dramaName);
                    // Stays "" when genres or its primary value is null.
                    String primaryGenre = "";
                    if (genres != null) {
                        String s = genres.primary;
                        if (s != null) {
                            primaryGenre = s;
                        }
                    }
                    Pair primaryGenrePair = new Pair("primary_genre", primaryGenre);
                    // secondary_genre is always sent as an empty string.
                    Pair secondaryGenrePair = new Pair("secondary_genre", "");
                    String genreTagString = "";
                    if (genres != null) {
                        List tags = genres.tags;
                        if (tags != null) {
                            // Only a non-null tags list is passed to CollectionsKt.Q with "," and
                            // 62; otherwise the tag value stays empty.
                            genreTagString = CollectionsKt.joinToString(tags, ",", "", "", -1, "...", null);
                        }
                    }

                    Pair genreTagPair = new Pair("genre_app_tag", genreTagString);
                    Pair positionPair = new Pair("pos_id", String.valueOf(position));
                    // The map is built from drama_id, drama_name, primary_genre, secondary_genre,
                    // genre_app_tag and pos_id pairs, in that order.
                    track.invoke("drama_card_clicked", MapUtils.mapOf(new Pair[]{idPair, namePair, primaryGenrePair, secondaryGenrePair, genreTagPair, positionPair}));
                }

                // Returns Unit because the handler is used as a Kotlin Function0.
                return Unit.INSTANCE;
            }
            // Same steps as case 0.
            default: {
                String dramaId = drama.getId();
                GenreInfo genres = drama.genre;
                onClick.invoke(dramaId);
                if (onTrack != null) {
                    Function2 track = onTrack;
                    String trackedDramaId = drama.getId();
                    Pair idPair = new Pair("drama_id", trackedDramaId);
                    String dramaName = drama.name;
                    Pair namePair = new Pair("drama_name", dramaName);
                    String primaryGenre = "";
                    if (genres != null) {
                        String s = genres.primary;
                        if (s != null) {
                            primaryGenre = s;
                        }
                    }
                    Pair primaryGenrePair = new Pair("primary_genre", primaryGenre);
                    Pair secondaryGenrePair = new Pair("secondary_genre", "");
                    String genreTagString = "";
                    if (genres != null) {
                        List tags = genres.tags;
                        if (tags != null) {
                            genreTagString = CollectionsKt.joinToString(tags, ",", "", "", -1, "...", null);
                        }
                    }

                    Pair genreTagPair = new Pair("genre_app_tag", genreTagString);
                    Pair positionPair = new Pair("pos_id", String.valueOf(position));
                    track.invoke("drama_card_clicked", MapUtils.mapOf(new Pair[]{idPair, namePair, primaryGenrePair, secondaryGenrePair, genreTagPair, positionPair}));
                }

                return Unit.INSTANCE;
            }
        }
    }
}
