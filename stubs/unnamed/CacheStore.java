// Stands in for a cache of a given size, and for the change store (lock, pending lists, counter) a copy of Compose's runtime flushes (an invented name in decompiled copies).
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public final class CacheStore {
    public final int capacity;
    public final HashMap<Object, Object> entries = new HashMap<>();

    public final Object lock = new Object();
    public volatile boolean flushing;
    /** The flush loop's continuation while it waits for work. */
    public CancellableContinuation<Unit> resumeWhenFlushing;
    public final ChangeList<ItemKey> pendingRemovals = new ChangeList<>(0);
    public final StateTable stateTable = new StateTable();
    public final ChangeList<Object> cleanup = new ChangeList<>(0);
    public final ValueMap nextValues = new ValueMap();
    public final Counter counter = new Counter();
    public final ArrayList<ItemKey> pendingKeys = new ArrayList<>();
    public final ArrayList<PendingItem> failures = new ArrayList<>();

    public CacheStore(int capacity) {
        this.capacity = capacity;
    }

    public boolean isFlushing() {
        return flushing;
    }

    public boolean hasPending() {
        return !pendingKeys.isEmpty() || pendingRemovals.isFull();
    }

    public void recordFailure(PendingItem item) {
        failures.add(item);
    }

    public static final class StateTable {
        public final ChangeList<Object> sessions = new ChangeList<>(0);
        public final ChangeList<Object> cache = new ChangeList<>(0);
    }

    public static final class ValueMap extends HashMap<ItemKey, ItemValue> {
        public void clearAll() {
            clear();
        }
    }

    public static final class Counter {
        public final AtomicInteger state = new AtomicInteger();
        public final Listeners listeners = new Listeners();
    }

    public static final class Listeners {
        public final CopyOnWriteArrayList<Function1<Reset, Unit>> callbacks = new CopyOnWriteArrayList<>();

        public void notify(Reset reset) {
            for (Function1<Reset, Unit> callback : callbacks) callback.invoke(reset);
        }
    }
}
