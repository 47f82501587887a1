/*
 * Runnable that looks up the push handler for the task's SDK instance and passes it the task's
 * data.
 */
package unnamed;

public final class TaskRunnable implements Runnable {

    public final PushTask task;

    public TaskRunnable(PushTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        PushHandlerProvider helper = PushHandlerProvider.INSTANCE;
        PushTask current = this.task;
        ComponentContext sdk = current.sdkInstance;
        helper.getClass();
        // The handler is fetched on each run, not cached.
        PushHandlerProvider.getHandler(sdk).handle(current.data);
    }
}
