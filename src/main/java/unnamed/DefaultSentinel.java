/*
 * A single shared Provider with no state; the private constructor makes INSTANCE the only
 * instance.
 */
package unnamed;

public final class DefaultSentinel implements Provider {
    public static final DefaultSentinel INSTANCE = new DefaultSentinel();

    private DefaultSentinel() {
    }

}
