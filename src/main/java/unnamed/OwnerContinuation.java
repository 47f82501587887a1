package unnamed;

import kotlin.coroutines.Continuation;

public final class OwnerContinuation extends du1 {
    public a81 owner;
    public Object result;
    public int stateBits;
    public final ndb holder;

    /**
     * holder is assigned before super runs, so it is already set when the superclass constructor
     * runs.
     */
    public OwnerContinuation(ndb owner, Continuation<? super OwnerContinuation> ownerContinuation) {
        this.holder = owner;
        super((Continuation) ownerContinuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets holder.f tell a resumed call from a fresh one.
        this.stateBits |= Integer.MIN_VALUE;
        return this.holder.f(this);
    }
}
