/*
 * Two static blocks build lightScheme and darkScheme as qe1 values, each wrapping an l lambda with
 * variant 21 or 22, a fixed key and false.
 */
package unnamed;

/**
 * Holds composable lambdas that are created once.
 */
public final class ColorSchemes {
    public static final ColorSchemes INSTANCE = new ColorSchemes();

    public static final qe1 lightScheme;

    static {
        l lightLambda = new l(21);
        lightScheme = new qe1(-1036634972, false, lightLambda);
    }

    public static final qe1 darkScheme;
    static {
        l darkLambda = new l(22);
        darkScheme = new qe1(-547951292, false, darkLambda);
    }
}
