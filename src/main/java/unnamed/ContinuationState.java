/*
 * Holds the suspended state of AppPreferences.load and resumes that call with the stored result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationState extends ContinuationBase {
    public final AppPreferences source;
    public AppPreferences owner;
    public Object result;
    public int resultState;

    public ContinuationState(AppPreferences appPreferences, Continuation<? super ContinuationState> continuation) {
        super((Continuation) continuation);
        this.source = appPreferences;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so load continues its state machine
        // instead of starting over.
        this.resultState |= Integer.MIN_VALUE;
        return AppPreferences.load(this.source, null, this);
    }
}
