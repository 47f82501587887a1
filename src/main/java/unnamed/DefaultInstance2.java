/*
 * Stateless Provider singleton; the private constructor leaves INSTANCE as the only instance.
 */
package unnamed;

public final class DefaultInstance2 implements Provider {
    public static final DefaultInstance2 INSTANCE = new DefaultInstance2();

    private DefaultInstance2() {
    }
}
