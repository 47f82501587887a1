// Stands in for Play services' Preconditions.checkNotNull with a message (an invented name in a decompiled copy).
package unnamed;

public final class ArgChecks {
    private ArgChecks() {}

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
