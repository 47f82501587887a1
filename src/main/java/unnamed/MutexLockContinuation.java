/*
 * Continuation for MutexGuardedSource.execute that keeps the mutex, lock owner and suspend result
 * across a suspension and resumes by calling execute again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.sync.Mutex;

public final class MutexLockContinuation extends ContinuationBase {
    public Object lockOwner;
    public Mutex mutex;
    public Object suspendResult;
    public int stateLabel;
    public final MutexGuardedSource source;

    public MutexLockContinuation(MutexGuardedSource source, Continuation<? super MutexLockContinuation> continuation) {
        super((Continuation) continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        // Sets the sign bit on stateLabel while keeping its lower bits, then re-enters execute.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.source.execute(this);
    }
}
