// Stands in for Kotlin's ContinuationImpl under its obfuscated name (the base of compiled suspend-function state machines).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class du1 extends ContinuationImpl {
    public du1(Continuation<Object> completion) {
        super(completion);
    }

    public du1(Continuation<Object> completion, CoroutineContext context) {
        super(completion, context);
    }
}
