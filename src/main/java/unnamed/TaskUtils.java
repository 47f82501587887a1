/*
 * Combines two Play services Tasks into one pending task whose outcome is decided by a shared
 * CompletionListener.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskUtils {
   public static final SimpleExecutor executor = new SimpleExecutor(1);

   private TaskUtils() {
   }

   public static PendingTask whenAll(Task first, Task second) {
      CancellationSource cancellation = new CancellationSource();
      TaskSource source = new TaskSource(cancellation.token);
      // Both tasks report to the same listener on the shared static executor, and that listener
      // holds the result source, the done flag and the cancellation source.
      AtomicBoolean done = new AtomicBoolean(false);
      CompletionListener listener = new CompletionListener(source, done, cancellation, 1);
      SimpleExecutor taskExecutor = executor;
      first.g(taskExecutor, listener);
      second.g(taskExecutor, listener);
      return source.task;
   }
}
