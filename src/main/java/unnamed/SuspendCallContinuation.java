/*
 * Suspension state holder that records the resume result and re-enters ApiProvider.callApi for its
 * owner.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import org.json.JSONException;

/** Continuation for the suspending {@link ApiProvider#callApi}. */
public final class SuspendCallContinuation extends ContinuationImpl {
    public Object rawResult;
    public int resultState;
    public final ApiProvider owner;

    public SuspendCallContinuation(ApiProvider owner, Continuation<? super SuspendCallContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws JSONException {
        this.rawResult = result;
        // Sets the sign bit of resultState, then calls callApi with a null first argument and this
        // continuation. A JSONException from callApi propagates to the caller.
        this.resultState |= Integer.MIN_VALUE;
        return owner.callApi(null, this);
    }
}
