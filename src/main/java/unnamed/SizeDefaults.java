/*
 * Holds a default scale factor of 1, set once during class initialization.
 */
package unnamed;

public abstract class SizeDefaults {
    public static final float defaultScale;

    static {
        Dimension.Companion.getClass();
        defaultScale = 1.0F;
    }
}
