/*
 * Wraps a callback taking a ShowEvent and a String as a two-argument suspend lambda. invoke first
 * builds a fresh copy through create, which binds the event as receiver, then runs that copy's
 * invokeSuspend once. invokeSuspend passes the event and the pair's first value to the callback
 * and finishes with Unit. The pair and the callback are shared by every copy; only receiver
 * differs.
 */
package unnamed;

import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class PairSuspendAction extends dna implements Function2 {
    public final Pair pair;
    public final Function2 action;
    /**
     * Set only by create, never by the constructor, and read back as the ShowEvent in
     * invokeSuspend, so an instance used without create sees null.
     */
    public Object receiver;

    public PairSuspendAction(Pair<String, String> pair, Function2<? super ShowEvent, ? super String, Unit> function,
            Continuation<? super PairSuspendAction> continuation) {
        super(2, (Continuation) continuation);
        this.pair = pair;
        this.action = function;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        PairSuspendAction pairSuspendAction = new PairSuspendAction(this.pair, this.action, continuation);
        pairSuspendAction.receiver = object;
        return pairSuspendAction;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        PairSuspendAction pairSuspendAction = (PairSuspendAction) this.create((ShowEvent) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        return pairSuspendAction.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ShowEvent showEvent = (ShowEvent) this.receiver;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        k49.b(object);
        Pair pair = this.pair;
        Object first = pair.getFirst();
        Objects.toString(showEvent);
        Objects.toString(first);
        // Only the first element of the pair reaches the callback; the second is never read here.
        this.action.invoke(showEvent, pair.getFirst());
        return Unit.INSTANCE;
    }
}
