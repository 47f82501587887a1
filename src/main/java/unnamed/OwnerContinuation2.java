/*
 * Continuation that re-enters SuspendingOwner.handle when resumed. It passes itself, so handle can
 * read the stored result and flags and the currentTarget and currentSource fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class OwnerContinuation2 extends ContinuationImpl {
    public OwnerRequest currentTarget;
    public SuspendingOwner currentSource;
    public Object result;
    public int flags;
    public final SuspendingOwner source;


    public OwnerContinuation2(SuspendingOwner source, Continuation<? super OwnerContinuation2> c) {
        super((Continuation) c);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks that the call is being resumed.
        this.flags = flags | Integer.MIN_VALUE;
        // The request argument is null; the call's state travels in this continuation instead.
        return source.handle((OwnerRequest) null, this);
    }
}
