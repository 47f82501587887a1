/*
 * Looks up the protobuf ExtensionRegistry class by name once, at class load; the field is null
 * when that class is absent at runtime.
 */
package unnamed;

public final class ExtensionRegistryLoader {
    public static final Class<?> extensionRegistryClass = getExtensionRegistryClass();

    private static Class<?> getExtensionRegistryClass() {
        try {
            return Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException ignored) {
            return null;
        }
    }
}
