/*
 * Holds the suspended state of RangeLoader.load between resumptions and re-enters load when the
 * coroutine resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendInvokeContinuation extends ContinuationBase {
   public int label;
   public long offset;
   public final RangeLoader owner;
   public Object result;
   public long remaining;

   public SuspendInvokeContinuation(RangeLoader owner, Continuation<? super SuspendInvokeContinuation> continuation) {
      super((Continuation) continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label follows the Kotlin coroutine convention of marking a resumed
      // call before load is re-entered with this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.load(0L, 0L, this);
   }
}
