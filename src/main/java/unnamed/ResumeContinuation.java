/*
 * Continuation that, when resumed, stores the incoming result, flags its label and re-enters the
 * owner's call with itself, so that call can continue from the saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendingCall owner;

    public ResumeContinuation(SuspendingCall owner, Continuation<? super ResumeContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // marks the call as resumed from a suspension point
        label |= 0x80000000;
        return owner.call(0, this);
    }
}
