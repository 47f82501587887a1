/*
 * Resumable state for a suspended RetryHandler.execute call, holding the owner, the last result
 * and a label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RetryContinuation extends ContinuationBase {
    public final RetryHandler owner;
    public Object result;
    public int label;

    public RetryContinuation(RetryHandler handler, Continuation<? super RetryContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = handler;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, then re-enters execute with this object, which carries both the
        // result and that flag.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0L, 0L, this);
    }
}
