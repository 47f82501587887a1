/*
 * Three static blocks build fadeInSpec, fadeOutSpec and slideSpec in that order as qe1 values,
 * each wrapping a g4 lambda with variant 23, 24 or 25, a fixed integer key and false.
 */
package unnamed;

/**
 * Holds composable lambdas that are created once.
 */
public final class MotionSpecs {
    public static final MotionSpecs INSTANCE = new MotionSpecs();

    public static final qe1 fadeInSpec;
    static {
        g4 fadeInSpecLambda = new g4(23);
        fadeInSpec = new qe1(489999727, false, fadeInSpecLambda);
    }

    public static final qe1 fadeOutSpec;
    static {
        g4 fadeOutSpecLambda = new g4(24);
        fadeOutSpec = new qe1(-2084135963, false, fadeOutSpecLambda);
    }

    public static final qe1 slideSpec;
    static {
        g4 slideSpecLambda = new g4(25);
        slideSpec = new qe1(-1866785784, false, slideSpecLambda);
    }
}
