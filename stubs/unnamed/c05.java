// Stands in for Kotlin's error() under its obfuscated name (decompiled callers): throws IllegalStateException.
package unnamed;

public final class c05 {
    private c05() {
    }

    public static void d(String message) {
        throw new IllegalStateException(message);
    }
}
