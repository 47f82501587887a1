/*
 * Singleton worker factory whose createWorker only checks that its three arguments are non-null
 * and creates nothing.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class NoOpWorkerFactory extends WorkerFactoryBase {
    /**
     * The private constructor makes this the only instance.
     */
    public static final NoOpWorkerFactory INSTANCE = new NoOpWorkerFactory();

    private NoOpWorkerFactory() {
    }

    @Override
    public final void createWorker(Context context, String workerClassName, WorkerParameters workerParameters) {
        context.getClass();
        workerClassName.getClass();
        workerParameters.getClass();
    }
}
