// Stands in for a handler of the app's pause (an invented name in a decompiled copy).
package unnamed;

public final class PauseHandler {
    public static final PauseHandler INSTANCE = new PauseHandler();
    private static volatile long lastPauseMillis;

    private PauseHandler() {}

    public static void onPause() {
        lastPauseMillis = System.currentTimeMillis();
    }
}
