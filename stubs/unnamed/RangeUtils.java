// Stands in for Compose UI text's TextRange(start, end) packing under an invented name.
package unnamed;

public final class RangeUtils {
    private RangeUtils() {}

    /** Packs start into the high and end into the low 32 bits. */
    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
