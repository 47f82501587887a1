/*
 * Holds a lock-guarded list of items and, on the first close, snapshots that list into an
 * immutable batch configuration and builds a completion and a batch task from it.
 */
package unnamed;

import androidx.media3.common.MediaItem;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class MediaItemBatch implements AutoCloseable {
    public boolean closed;
    public final Object lock = new Object();
    public final ArrayList items = new ArrayList<>();

    public MediaItemBatch(MediaItem mediaItem, SessionHandle session, TaskExecutor executor) {
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            // The closed flag makes close idempotent: a second or concurrent call sees true under
            // the lock and returns without building another task.
            if (!this.closed) {
                this.closed = true;
                ArrayList itemList = this.items;
                BatchSpec.Config config = new BatchSpec.Config(false, ImmutableList.copyOf(itemList), null);
                ItemBatchAction action = new ItemBatchAction(this, 18);
                NoOpListener listener = NoOpListener.INSTANCE;
                BatchCompletion completion = new BatchCompletion(config, action);
                new BatchTask(config.items, config.enabled, listener, completion);
                return;
            }
        }
    }
}
