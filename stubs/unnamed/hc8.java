// Stands in for Play services' Preconditions.checkArgument under an obfuscated name (an invented name in a decompiled copy).
package unnamed;

public final class hc8 {
    private hc8() {}

    public static void b(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static <T> T g(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
