// Stands in for Kotlin's check failure (an invented name in a decompiled copy).
package unnamed;

public final class StateChecks {
    private StateChecks() {}

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static boolean isShown(WritableState<?> state) {
        return (Boolean) state.getValue();
    }

    public static boolean isSet(WritableState<?> state) {
        return (Boolean) state.getValue();
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
