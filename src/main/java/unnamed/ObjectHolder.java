/*
 * Holds a single SharedRegistry, created once when the class initializes.
 */
package unnamed;

public abstract class ObjectHolder {
    public static final SharedRegistry instance;

    static {
        int marker = ProtobufRuntime.MARKER;
        instance = new SharedRegistry();
    }
}
