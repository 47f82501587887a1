// Stands in for Kotlin's argument and state errors (an invented name in a decompiled copy).
package unnamed;

public final class Errors {
    private Errors() {}

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The IllegalStateException for [message], for the caller to throw. */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
