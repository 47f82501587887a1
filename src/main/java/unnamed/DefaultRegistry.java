/*
 * Stateless singleton whose private constructor leaves the static instance as the only object.
 */
package unnamed;

public final class DefaultRegistry {
    public static final DefaultRegistry instance = new DefaultRegistry();

    private DefaultRegistry() {
    }
}
