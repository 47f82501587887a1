/*
 * Provides one shared Registry instance; the private constructor prevents creating others.
 */
package unnamed;

public final class Registry {
    public static final Registry INSTANCE = new Registry();

    private Registry() {
    }
}
