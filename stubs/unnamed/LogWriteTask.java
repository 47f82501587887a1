// Stands in for MoEngage's task that writes one log record to the store (an invented name in a decompiled copy).
package unnamed;

import java.util.List;

public final class LogWriteTask implements Runnable {
    public final LogStore store;
    public final int level;
    public final String message;
    public final List extras;
    public final Throwable throwable;

    public LogWriteTask(LogStore store, int level, String message, List extras, Throwable throwable) {
        this.store = store;
        this.level = level;
        this.message = message;
        this.extras = extras;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        store.records.add(level + " " + message + (extras.isEmpty() ? "" : " " + extras)
                + (throwable == null ? "" : " " + throwable));
    }
}
