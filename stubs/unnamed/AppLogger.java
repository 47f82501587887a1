// Stands in for a library's shared logger (an invented name in a decompiled copy).
package unnamed;

public final class AppLogger {
    private static final AppLogger INSTANCE = new AppLogger();

    public static AppLogger getInstance() {
        return INSTANCE;
    }
}
