/*
 * On each resume, stores the incoming result in context and sets the highest bit of modifier. It
 * then calls owner.f again, passing this object as the continuation.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public final class ContinuationWithState extends du1 {
    public ArrayList collected;
    public Object context;
    public int modifier;
    public final tu3 owner;

    public ContinuationWithState(tu3 owner, Continuation<? super ContinuationWithState> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object context) {
        this.context = context;
        modifier |= 0x80000000;
        return owner.f(null, null, null, this);
    }
}
