/*
 * Bundles two execution targets: a main-looper Handler with an Executor that posts to it, and a
 * coroutine dispatcher built over a SequentialExecutor that wraps the given executor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public class MainThreadDispatchers implements BackgroundTaskExecutor {
    public final Handler mainHandler;
    public final SequentialExecutor executorWrapper;
    public final MainThreadExecutor mainThreadExecutor;
    public final CoroutineDispatcher coroutineDispatcher;

    public MainThreadDispatchers(Executor executor) {
        // Bound to the main looper, so it targets the main thread no matter which thread
        // constructs this object.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.mainThreadExecutor = new MainThreadExecutor();
        this.executorWrapper = new SequentialExecutor(executor);
        this.coroutineDispatcher = ExecutorsKt.from(this.executorWrapper);
    }

    private class MainThreadExecutor implements Executor {
        @Override
        public final void execute(Runnable command) {
            // Always posts, so even a call from the main thread runs the command later, not
            // inline.
            mainHandler.post(command);
        }
    }
}
