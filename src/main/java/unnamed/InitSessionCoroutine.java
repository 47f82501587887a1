/*
 * Coroutine body that makes two calls with type 2 on the insets controller of the held holder. It
 * then reads a string from the value state and sends a SessionRequest, built from that string, the
 * tag, the message and the flag, to the feed view model. The body has no suspension point and
 * completes with Unit when it first runs. invoke builds a fresh copy through create and runs that
 * copy, so each launch starts from its own instance.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class InitSessionCoroutine extends SuspendLambda implements Function2 {

    public final InsetsControllerHolder holder;
    public final FeedViewModel sink;
    public final String tag;
    public final String message;
    public final boolean enabled;
    public final ValueState valueSupplier;

    public InitSessionCoroutine(InsetsControllerHolder holder, FeedViewModel feedViewModel, String tag, String message, boolean enabled, ValueState valueState, Continuation<? super InitSessionCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.holder = holder;
        sink = feedViewModel;
        this.tag = tag;
        this.message = message;
        this.enabled = enabled;
        valueSupplier = valueState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        InsetsControllerHolder holder = this.holder;
        FeedViewModel feedViewModel = sink;
        String tag = this.tag;
        String message = this.message;
        boolean flag = enabled;
        ValueState state = valueSupplier;
        return new InitSessionCoroutine(holder, feedViewModel, tag, message, flag, state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InitSessionCoroutine)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any side effect runs.
        ResultKt.throwOnFailure(result);
        int type = 2;
        androidx.core.view.l controller = holder.controller;
        controller.a.e(type);
        controller.a.a(type);
        // The value is read when the body runs, not when the coroutine was created, so the request
        // carries the value current at that moment.
        String value = (String)valueSupplier.getValue();
        String msg = message;
        boolean flag = enabled;
        SessionRequest request = new SessionRequest(value, tag, msg, flag);
        sink.onEvent(request);
        return Unit.INSTANCE;
    }
}
