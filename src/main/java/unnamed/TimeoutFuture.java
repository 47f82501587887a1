/*
 * A future that wraps an input future with a deadline. withTimeout schedules one TimeoutTask on
 * the given executor after a fixed delay and also registers the same task as a listener on the
 * input, run directly on the completing thread. When this future finishes, afterDone passes a
 * cancellation on to the input, stops the timer and drops both references.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TimeoutFuture extends TrustedFutureBase {
   public ScheduledFuture timeoutFuture;
   public ObservableFuture inputFuture;

   /**
    * Private, so instances come only from withTimeout, which always installs the timer and the
    * listener.
    */
   private TimeoutFuture(ObservableFuture inputFuture) {
      this.inputFuture = inputFuture;
   }

   public static TimeoutFuture withTimeout(ObservableFuture inputFuture, ScheduledExecutorService scheduledExecutorService) {
      TimeoutFuture future = new TimeoutFuture(inputFuture);
      TimeoutTask task = new TimeoutTask(future);
      future.timeoutFuture = scheduledExecutorService.schedule(task, 28500L, TimeUnit.MILLISECONDS);
      inputFuture.addListener(task, DirectExecutor.INSTANCE);
      return future;
   }


   @Override
   public final String pendingToString() {
      ObservableFuture inputFuture = this.inputFuture;
      ScheduledFuture timeoutFuture = this.timeoutFuture;
      if (inputFuture != null) {
         String msg = StringHelpers.concat("inputFuture=[", inputFuture.toString(), "]");
         if (timeoutFuture != null) {
            long delay = timeoutFuture.getDelay(TimeUnit.MILLISECONDS);
            // Only a positive remaining delay is appended; once the timer has expired, the text
            // holds just the input description.
            if (delay > 0L) {
               msg += ", remaining delay=[" + delay + " ms]";
            }
         }

         return msg;
      } else {
         return null;
      }
   }

   @Override
   public final void afterDone() {
      Future inputFuture = this.inputFuture;
      if (this.value instanceof CancellationState & inputFuture != null) {
         inputFuture.cancel(
            (this.value instanceof CancellationState) && ((CancellationState) this.value).wasInterrupted
         );
      }

      Future timeoutFuture = this.timeoutFuture;
      if (timeoutFuture != null) {
         // cancel(false) stops a pending timer but does not interrupt a timeout task that is
         // already running.
         timeoutFuture.cancel(false);
      }

      // After these fields are cleared, pendingToString returns null.
      this.inputFuture = null;
      this.timeoutFuture = null;
   }
}
