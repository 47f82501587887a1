// Stands in for Kotlin's argument errors (an invented name in a decompiled copy).
package unnamed;

public final class Errors {
    private Errors() {}

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
