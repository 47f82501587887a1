// Stands in for Play services' state failure (an invented name in a decompiled copy).
package unnamed;

public final class Logger4 {
    private Logger4() {}

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
