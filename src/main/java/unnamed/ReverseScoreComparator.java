/*
 * Orders LanguageItem objects by score with the arguments swapped, reversing the order oc1.a
 * gives; other objects fail the cast.
 */
package unnamed;

import java.util.Comparator;

public final class ReverseScoreComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return oc1.a(((LanguageItem) second).score, ((LanguageItem) first).score);
    }
}
