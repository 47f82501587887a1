/*
 * Continuation frame that stores the resumed result and re-enters the outer xk4's a() with itself
 * as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationState2 extends ContinuationBase {
    public Object result;
    public int label;
    public final xk4 outer;

    public ContinuationState2(xk4 flow, Continuation continuation) {
        super(continuation);
        this.outer = flow;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its lower bits before calling back into a().
        this.label |= Integer.MIN_VALUE;
        return this.outer.a(null, this);
    }
}
