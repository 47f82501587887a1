/*
 * Runnable that, when run, looks up the task dispatcher for the pending save's SDK instance and
 * has it process the saved app context.
 */
package unnamed;

public final class PendingSaveTask implements Runnable {
    public final PendingSave pendingTask;

    public PendingSaveTask(PendingSave pendingTask) {
        this.pendingTask = pendingTask;
    }

    @Override
    public final void run() {
        TaskDispatcher dispatcher = TaskDispatcher.INSTANCE;
        PendingSave task = this.pendingTask;
        SdkInstance sdkInstance = task.sdkInstance;
        dispatcher.getClass();
        TaskDispatcher.forInstance(sdkInstance).process(task.appContext);
    }
}
