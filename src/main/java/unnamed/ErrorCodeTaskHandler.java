/*
 * Continuation that re-dispatches the intent when the incoming task's integer result is 402 and
 * the availability check passes. Otherwise it hands back the original task unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public final class ErrorCodeTaskHandler implements TaskContinuation {
    public final Context context;
    public final Intent intent;
    public final boolean forceRetry;

    public ErrorCodeTaskHandler(Context context, Intent intent, boolean forceRetry) {
        this.context = context;
        this.intent = intent;
        this.forceRetry = forceRetry;
    }

    @Override
    public final Object onTaskResult(Task task) {
        // The availability check runs first, so getResult is read only when it passes. A null
        // result would fail on unboxing.
        if (PlayServicesChecker.isAvailable() && ((Integer) task.getResult()).intValue() == 402) {
            return TaskHelper.dispatch(this.context, this.intent, this.forceRetry).continueWith(new ResultMapper(1), new Unreachable(25));
        }
        return task;
    }
}
