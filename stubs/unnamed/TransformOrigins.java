// Stands in for Compose's TransformOrigin constants (an invented name in a decompiled copy).
package unnamed;

public final class TransformOrigins {
    /** Both fractions 0.5, packed as two floats. */
    public static final long center = (((long) Float.floatToRawIntBits(0.5f)) << 32) | (Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL);

    private TransformOrigins() {}
}
