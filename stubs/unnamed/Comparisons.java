// Stands in for Kotlin's compareValues (an invented name in a decompiled copy).
package unnamed;

public final class Comparisons {
    private Comparisons() {}

    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
