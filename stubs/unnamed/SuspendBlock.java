// Stands in for the Kotlin runtime's SuspendLambda under the invented name the decompiled coroutine bodies extend (their invoke creates a copy and runs invokeSuspend).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    protected SuspendBlock(int arity, Continuation<Object> completion) {
        super(completion);
    }
}
