/*
 * Records the resume value, sets the sign bit of stateBits, then calls holder.f with itself as the
 * continuation; the owner field is not touched here.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class OwnerContinuation extends du1 {
    public a81 owner;
    public Object result;
    public int stateBits;
    public final ndb holder;

    public OwnerContinuation(ndb owner, Continuation<? super OwnerContinuation> ownerContinuation) {
        super((Continuation) ownerContinuation);
        this.holder = owner;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.holder.f(this);
    }
}
