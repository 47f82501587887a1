/*
 * Holds a single int constant, set to zero in a static initializer; the class cannot be
 * instantiated from outside.
 */
package unnamed;

public final class DefaultValues {
    public static final int ZERO;

    static {
        ZERO = 0;
        new DefaultValues();
    }

    private DefaultValues() {
    }
}
