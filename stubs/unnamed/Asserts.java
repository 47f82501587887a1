// Stands in for Media3's Assertions (an invented name in a decompiled copy).
package unnamed;

public final class Asserts {
    private Asserts() {}

    public static void checkState(boolean expression) {
        androidx.media3.common.util.Assertions.checkState(expression);
    }
}
