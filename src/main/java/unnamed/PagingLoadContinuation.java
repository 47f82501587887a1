/*
 * Suspension state holder whose resume path feeds the result back into the owner's load.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Continuation for the suspending {@link ItemPagingSource#load}. */
public final class PagingLoadContinuation extends ContinuationImpl {
    public androidx.paging.t0.a L$0;
    public int I$0;
    public Object rawResult;
    public int resultState;
    public final ItemPagingSource owner;

    public PagingLoadContinuation(ItemPagingSource owner, Continuation<? super PagingLoadContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.rawResult = result;
        // Sets the sign bit of resultState before re-entering load with a null argument and this
        // continuation, which is how the resumed call receives rawResult.
        this.resultState |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
