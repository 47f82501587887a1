// Stands in for Kotlin's unreachable-code throw helper (an invented name in decompiled copies).
package unnamed;

public final class Unreachable {
    private Unreachable() {}

    public static void fail() {
        throw new IllegalStateException("unreachable");
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void a() {
        fail();
    }
}
