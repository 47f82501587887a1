/*
 * Coroutine lambda that reports whether a given ru8.d state is ShutDown. create stores the
 * argument in state on a fresh instance, and invoke runs that instance at once. An argument of
 * another type fails the cast in invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class ShutdownStateCollector extends dna implements Function2 {
    public Object state;

    public ShutdownStateCollector(Continuation<? super ShutdownStateCollector> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        ShutdownStateCollector collector = new ShutdownStateCollector(continuation);
        collector.state = state;
        return collector;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((ShutdownStateCollector) create((ru8.d) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        k49.b(o);
        // The comparison is by reference, and the boolean result is returned boxed.
        return (ru8.d) state == ru8.d.ShutDown;
    }
}
