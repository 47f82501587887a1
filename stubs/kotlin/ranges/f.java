// Stands in for Kotlin's RangesKt coerceIn under an obfuscated name (kotlin.ranges.f, not in the served stdlib).
package kotlin.ranges;

public final class f {
    private f() {}

    /** value.coerceIn(minimum, maximum). */
    public static int c(int value, int minimum, int maximum) {
        return Math.max(minimum, Math.min(maximum, value));
    }

    /** value.coerceIn(range). */
    public static float e(float value, unnamed.f81 range) {
        return Math.max(range.start(), Math.min(range.end(), value));
    }
}
