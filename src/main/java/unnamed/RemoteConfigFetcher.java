/*
 * Caches one read of the stored config for each InstanceCache name. getInstance returns the
 * fetcher kept for that name. getOrStartFetch starts a read on the fetcher's executor unless the
 * cached task is still running or has succeeded. readStoredConfig returns a successful cached
 * result right away; otherwise it blocks for up to five seconds through awaitTask and returns null
 * on any failure. cachedTask is read and written only while holding the instance lock.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class RemoteConfigFetcher {
    public final Executor executor;
    public static final TaskExecutor sequentialExecutor = new TaskExecutor(1);
    public TaskImpl cachedTask ;
    /**
     * Keyed by InstanceCache name. The first fetcher created for a name is returned for every
     * later call with that name, even when a different executor or cache is passed.
     */
    public static final HashMap instances = new HashMap();
    public final InstanceCache storage;

    public static class TaskWaiter implements SuccessListener, FailureListener, CompletionCallback {
        /**
         * The count starts at 1, so whichever callback fires first releases the waiter.
         */
        public final CountDownLatch latch;

        private TaskWaiter() {
            this.latch = new CountDownLatch(1);
        }

        public TaskWaiter(AccessMarker marker) {
            this();
        }

        @Override
        public final void onSuccess(Object obj) {
            this.latch.countDown();
        }

        @Override
        public final void onCanceled() {
            this.latch.countDown();
        }

        @Override
        public final void onFailure(Exception exc) {
            this.latch.countDown();
        }
    }

    private RemoteConfigFetcher(Executor executor, InstanceCache instanceCache) {
        this.executor = executor;
        this.storage = instanceCache;
        this.cachedTask = null;
    }

    public static Object awaitTask(Task task) throws InterruptedException, ExecutionException, TimeoutException {
        TaskWaiter taskWaiter = new TaskWaiter(null);
        TaskExecutor executor = sequentialExecutor;
        // The same waiter is registered through three calls on the shared executor, so success,
        // failure or cancellation each count down the latch.
        task.e(executor, taskWaiter);
        task.c(executor, taskWaiter);
        task.a(executor, taskWaiter);
        // Waits at most 5 seconds. If the time runs out it throws TimeoutException, even though
        // the task itself may still finish later.
        if (!taskWaiter.latch.await(5L, TimeUnit.SECONDS)) {
            throw new TimeoutException("Task await timed out.");
        }
        // A task that did not succeed becomes an ExecutionException wrapping task.getException().
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }

    public static synchronized RemoteConfigFetcher getInstance(Executor executor, InstanceCache instanceCache) {
        RemoteConfigFetcher remoteConfigFetcher;
        HashMap hashMap;
        // The static synchronized method already holds the class lock, so this block takes the
        // same lock again.
        synchronized (RemoteConfigFetcher.class) {
            String str = instanceCache.name;
            hashMap = instances;
            if (!hashMap.containsKey(str)) {
                hashMap.put(str, new RemoteConfigFetcher(executor, instanceCache));
            }
            remoteConfigFetcher = (RemoteConfigFetcher) hashMap.get(str);
        }
        return remoteConfigFetcher;
    }

    public final synchronized Task getOrStartFetch() {
        

        TaskImpl cached = this.cachedTask;
        // Start a new read unless one is pending or has already succeeded
        if (cached == null || cached.isComplete() && !this.cachedTask.isSuccessful()) {
            Executor executor = this.executor;
            InstanceCache instanceCache = this.storage;
            
            StorageReadCallable callable = new StorageReadCallable(instanceCache, 0);
          
            // The new task replaces the old one, so later callers share it until it fails.
            this.cachedTask = TaskUtils.call(executor, callable);
        }
        return this.cachedTask;
    }

    public final ConfigContainer readStoredConfig() {
        // Fast path under the lock: a task that has succeeded returns its result without waiting.
        synchronized (this) {
            TaskImpl cached = this.cachedTask;
            if (cached != null && cached.isSuccessful()) {
                return (ConfigContainer) this.cachedTask.getResult();
            }
        }
        // Otherwise a read is started or reused, and the calling thread blocks for up to 5
        // seconds.
        try {
            return (ConfigContainer) awaitTask(getOrStartFetch());
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            Log.d("FirebaseRemoteConfig", "Reading from storage file failed.", e);
            return null;
        }
    }
}
