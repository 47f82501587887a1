// Stands in for Play services' Preconditions.checkNotNull for initialised state (an invented name in a decompiled copy).
package unnamed;

public final class Checks {
    private Checks() {}

    public static void requireInitialized(Object value) {
        if (value == null) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static <T> T checkNotNull(T reference) {
        return checkNotNull(reference, null);
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Fails with the template filled by {@code arg} when {@code expression} is false. */
    public static void checkArgument(Object arg, String template, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(template, arg));
        }
    }
}
