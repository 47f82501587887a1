// Stands in for the worker-factory base NoOpWorkerFactory extends (WorkManager's WorkerFactory shape, no result).
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

public abstract class WorkerFactoryBase {
    public abstract void createWorker(Context context, String workerClassName, WorkerParameters workerParameters);
}
