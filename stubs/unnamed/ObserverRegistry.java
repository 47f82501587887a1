// Stands in for an SDK's observer registry (an invented name in a decompiled copy).
package unnamed;

public final class ObserverRegistry {
    private ObserverRegistry() {}

    public static final class Entry {
        public Object callback;

        public Entry(Object callback) {
            this.callback = callback;
        }
    }
}
