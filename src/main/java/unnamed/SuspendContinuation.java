/*
 * Keeps the saved state, latest result and progress label of a suspended call so that
 * SuspendOwner.resume can continue it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationBase {
    public CallbackHolder.Callback callback;
    public StateMachine stateMachine;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendContinuation(SuspendOwner suspendOwner, Continuation continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, keeping its lower bits, before re-entering the owner with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return SuspendOwner.resume(this.owner, null, this);
    }
}
