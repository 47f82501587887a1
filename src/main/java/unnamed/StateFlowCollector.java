/*
 * Coroutine body that reads the owner's callback and invokes it with a ScreenAction from the
 * companion's create(), then returns Unit without suspending. create() ignores the scope and makes
 * a fresh instance bound to the new continuation. invoke() creates one and runs it immediately.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StateFlowCollector extends dna implements Function2 {
    public final ScreenOwner owner;

    public StateFlowCollector(ScreenOwner owner, Continuation continuation) {
        super(2, (Continuation) continuation);
        this.owner = owner;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new StateFlowCollector(this.owner, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((StateFlowCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        k49.b(obj);
        // The callback is fetched from the owner on each run, so a replaced callback is used by
        // the next run.
        Function1 callback = this.owner.getCallback();
        ScreenAction.Companion.getClass();
        callback.invoke(((ScreenAction.Companion) null).create());
        return Unit.INSTANCE;
    }
}
