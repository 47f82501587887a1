/*
 * Suspension state holder that stores the resume result and re-enters the static a method of c0
 * for its owner.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Continuation for the suspending static {@code androidx.paging.c0.a}. */
public final class PagingSourceContinuation extends ContinuationImpl {
    public androidx.paging.c0 L$0;
    public androidx.paging.t0 L$1;
    public Object rawResult;
    public int resultState;
    public final androidx.paging.c0 owner;

    public PagingSourceContinuation(androidx.paging.c0 owner, Continuation<? super PagingSourceContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.rawResult = result;
        // Sets the sign bit of resultState, then calls back with the owner, a null second argument
        // and this continuation so that rawResult can be picked up.
        this.resultState |= Integer.MIN_VALUE;
        return androidx.paging.c0.a(owner, null, this);
    }
}
