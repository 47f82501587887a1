/*
 * Sends the outcome of a font fetch to a callback through an executor. A result code of 0 posts a
 * task carrying the retrieved typeface, and any other code posts a failure task carrying that
 * code.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class FontResultDispatcher {
    public final FontRequestCallback callback;
    public final Executor executor;

    public FontResultDispatcher(FontRequestCallback callback) {
        // Without an explicit executor, tasks run on a Handler for the calling thread's looper, or
        // on the main looper when the calling thread has none; new Handler() needs a looper on the
        // current thread.
        this(callback, new HandlerExecutor(Looper.myLooper() == null ? new Handler(Looper.getMainLooper()) : new Handler()));
    }

    public FontResultDispatcher(FontRequestCallback callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public final void dispatchResult(FontFetcher.TypefaceResult result) {
        final int resultCode = result.resultCode;
        if (resultCode == 0) {
            final Typeface resultTypeface = result.typeface;
            executor.execute(
                    new TypefaceRetrievedTask(
                            this,
                            callback,
                            resultTypeface));
        } else {
            executor.execute(new TypefaceFailedTask(this, callback, resultCode));
        }
    }
}
