/*
 * Stores the value it is resumed with, sets the sign bit of stateBits and calls owner.b again with
 * 0L and null, passing itself so that call can read offset and result back.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for the suspending call of bg.
 */
public final class OffsetContinuation extends du1 {
    public long offset;
    public Object result;
    public int stateBits;
    public final bg owner;

    public OffsetContinuation(bg detector, Continuation<? super OffsetContinuation> continuation) {

        super((Continuation) continuation);
        this.owner = detector;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits = stateBits | Integer.MIN_VALUE;

        return owner.b(0L, null, this);
    }
}
