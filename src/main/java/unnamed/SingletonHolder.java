package unnamed;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    static {
        // Loading this class initializes DefaultRegistry, so its constructor runs
        // once during class initialization.
        DefaultRegistry.instance.getClass();
    }

    public SingletonHolder() {
    }

    private final java.util.Map<String, Object> instances = new java.util.HashMap<>();

    /** The instance kept under {@code key}, made by {@code create} the first time. */
    public synchronized Object getOrCreate(String key, kotlin.jvm.functions.Function0<?> create) {
        Object instance = instances.get(key);
        if (instance == null) {
            instance = create.invoke();
            instances.put(key, instance);
        }
        return instance;
    }

    public Object invoke(String key, kotlin.jvm.functions.Function0<?> create) {
        return getOrCreate(key, create);
    }
}
