package unnamed;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    static {
        // Loading this class creates a DefaultRegistry and discards it, so its constructor runs
        // once during class initialization.
        new DefaultRegistry();
    }

    private SingletonHolder() {
    }
}
