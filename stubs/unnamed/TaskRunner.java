// Stands in for WorkManager's TaskExecutor.
package unnamed;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public interface TaskRunner extends TaskExecutor {
}
