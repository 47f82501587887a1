// Stands in for the task executor that MainThreadDispatchers implements (decompiled copy of WorkManager's TaskExecutor).
package unnamed

interface BackgroundTaskExecutor
