// Stands in for Play services' error wrapper under an obfuscated name (an invented name in a decompiled copy).
package unnamed;

public final class l40 {
    private l40() {}

    public static void g(Throwable error) {
        throw new AssertionError(error);
    }

    public static void i(String message) {
        throw new IllegalStateException(message);
    }
}
