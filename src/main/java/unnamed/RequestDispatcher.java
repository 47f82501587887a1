/*
 * Routes task requests to one of two executors held by a DualExecutor, with optional deduplication
 * by key. submitToPrimary and submitToSecondary first check shouldSubmit. They then record the key
 * in activeKeys, wrap the request in a RequestTask with the shared completion callback and submit
 * it. Plain Runnables go through executeOnPrimary and executeOnSecondary without key tracking.
 * Failures are caught and logged through the task logger rather than thrown. shutdown stops both
 * executors and then hands the listener to a background shutdown task.
 */
package unnamed;

import java.util.HashSet;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;

public final class RequestDispatcher {

    /**
     * Shared by every RequestTask this dispatcher creates.
     */
    public final CompletionCallback completionCallback;

    public final DualExecutor executorHolder;

    /**
     * A key is added before its task reaches the executor, and is removed again when the submit
     * returns false or throws.
     */
    public final HashSet activeKeys;

    public final Logger2 taskScheduler;

    /**
     * Both arguments are null-checked through getClass before any field is set.
     */
    public RequestDispatcher(Logger2 taskScheduler, ExecutorProvider executorSource) {
       super();
        taskScheduler.getClass();
        executorSource.getClass();
        this.taskScheduler = taskScheduler;
        this.activeKeys = new HashSet<>();
        this.executorHolder = new DualExecutor(executorSource);
        this.completionCallback = new CompletionCallback(this, 1);
    }

    /**
     * Only requests marked deduplicate are checked. Such a request is refused while its key is in
     * activeKeys, and the check is logged either way. Example: two deduplicated requests with key
     * k, where the second arrives while k is still in the set, give true and then false.
     */
    public final boolean shouldSubmit(TaskRequest request) {
        boolean accepted = true;
        if (request.deduplicate) {
            boolean isActive = activeKeys.contains(request.key);
            DuplicateCheckMessage logMessage = new DuplicateCheckMessage(8, this, request, isActive);
            Logger2.log$default(this.taskScheduler, 0, null, null, logMessage, 7);
            if (isActive) {
                accepted = false;
            }
        }

        return accepted;
    }

    /**
     * Logs, calls shutdownNow on both executors, then queues a ShutdownTask with the listener on
     * BackgroundExecutors. Any throwable is captured as an Outcome.Failure and logged with its
     * exception instead of propagating.
     */
    public final void shutdown(ShutdownListener shutdownCallback) {
        DispatcherMessage infoMessage = new DispatcherMessage(this, 29);
        Logger2.log$default(taskScheduler, 0, null, null, infoMessage, 7);
        DualExecutor holder = this.executorHolder;
        holder.getClass();

        Object outcome;
        try {
            Outcome.Companion companion = Outcome.Companion;
            Logger2.Companion.log$default(Logger2.Companion, 0, null, null, new ExecutorMessage(holder, 4), 7);
            ((ExecutorService) holder.primaryExecutor.getValue()).shutdownNow();
            ((ExecutorService) holder.secondaryExecutor.getValue()).shutdownNow();
            BackgroundExecutors.INSTANCE.getClass();
            BackgroundExecutors.executor().execute(new ShutdownTask(6, holder, shutdownCallback));
            outcome = Unit.INSTANCE;
        } catch (Throwable failure) {
            Outcome.Companion companion = Outcome.Companion;
            outcome = new Outcome.Failure(failure);
        }

        Throwable exception = Outcome.exceptionOrNull(outcome);
        if (exception != null) {
            Logger2.Companion.log$default(Logger2.Companion, 1, exception, null, new ExecutorMessage(holder, 0), 4);
        }
    }

    public final boolean submitToPrimary(TaskRequest request) {
        Throwable exception;
        try {
            boolean accepted = shouldSubmit(request);
            if (accepted) {
                Logger2.log$default(this.taskScheduler, 0, null, null, new SubmitMessage(this, request, 2), 7);
                // added is false when the key was already present, so the cleanup below never
                // removes a key that another submission put there.
                boolean added = activeKeys.add(request.key);
                boolean submitted = false;
                try {
                    submitted = this.executorHolder.submitPrimary(new RequestTask(request, this.completionCallback, 1));
                } finally {
                    if (!submitted && added) {
                        activeKeys.remove(request.key);
                    }
                }
                return submitted;
            }
            Logger2.log$default(this.taskScheduler, 0, null, null, new SubmitMessage(this, request, 3), 7);
            return false;
        } catch (Throwable failure) {
            exception = failure;
        }

        Logger2.log$default(this.taskScheduler, 1, exception, null, new SubmitFailureMessage(this, 1), 4);
        return false;
    }

    /**
     * Skips deduplication and key tracking. The submit result is ignored, and a failure is only
     * logged.
     */
    public final void executeOnPrimary(Runnable task) {
        try {
            this.executorHolder.submitPrimary(task);
        } catch (Throwable failure) {
            ExecuteFailureMessage message = new ExecuteFailureMessage(this, 0);
            Logger2.log$default(this.taskScheduler, 1, failure, null, message, 4);
        }

    }

    /**
     * Same flow as submitToPrimary, but on the secondary executor, with its own log message codes.
     */
    public final boolean submitToSecondary(TaskRequest request) {
        Throwable exception;
        try {
            boolean accepted = shouldSubmit(request);
            if (accepted) {
                Logger2.log$default(this.taskScheduler, 0, null, null, new SubmitMessage(this, request, 0), 7);
                boolean added = activeKeys.add(request.key);
                boolean submitted = false;
                try {
                    submitted = this.executorHolder.submitSecondary(new RequestTask(request, this.completionCallback, 0));
                } finally {
                    if (!submitted && added) {
                        activeKeys.remove(request.key);
                    }
                }
                return submitted;
            }
            Logger2.log$default(this.taskScheduler, 0, null, null, new SubmitMessage(this, request, 1), 7);
            return false;
        } catch (Throwable failure) {
            exception = failure;
        }

        Logger2.log$default(this.taskScheduler, 1, exception, null, new SubmitFailureMessage(this, 0), 4);
        return false;
    }

    public final void executeOnSecondary(Runnable task) {
        try {
            this.executorHolder.submitSecondary(task);
        } catch (Throwable failure) {
            DispatcherMessage message = new DispatcherMessage(this, 28);
            Logger2.log$default(this.taskScheduler, 1, failure, null, message, 4);
        }

    }
}
