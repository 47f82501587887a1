// Stands in for Guava's Iterables.toString (an invented name in a decompiled copy).
package unnamed;

public final class IterableUtils {
    private IterableUtils() {}

    public static String format(Iterable iterable) {
        return com.google.common.collect.Iterables.toString(iterable);
    }
}
