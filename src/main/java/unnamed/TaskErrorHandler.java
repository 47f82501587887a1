/*
 * Replaces a failed Task with a fallback built from the client's request for two kinds of failure,
 * and returns every other task unchanged.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class TaskErrorHandler implements TaskContinuation {
    public final FallbackProvider resultFactory;
    public final ApiClient client;

    public TaskErrorHandler(FallbackProvider resultFactory, ApiClient client) {
        this.resultFactory = resultFactory;
        this.client = client;
    }

    @Override
    public final Object then(Task task) {
        boolean missingDependency = task.getException() instanceof MissingDependencyException;

        if (missingDependency) {
            return resultFactory.createFallback(client.getRequest());
        }

        if (task.getException() instanceof ApiException) {
            ApiException exception = (ApiException) task.getException();
            exception.getClass();
            // Only this status code triggers the fallback. Other ApiExceptions, and successful
            // tasks whose exception is null, return the task as is.
            if (exception.getStatusCode() == 29514) {
                return resultFactory.createFallback(client.getRequest());
            }
        }
        return task;
    }
}
