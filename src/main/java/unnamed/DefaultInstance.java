/*
 * Stateless InstanceSource singleton, reachable only through its static instance field.
 */
package unnamed;

public final class DefaultInstance implements InstanceSource {
    public static final DefaultInstance instance = new DefaultInstance();

    private DefaultInstance() {
    }
}
