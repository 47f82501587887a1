/*
 * Coroutine body that hands one captured response to the session's response callback. invoke
 * builds a fresh copy bound to the given continuation and runs it at once. The body has no
 * suspension point and always finishes with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ResponseDeliveryContinuation extends SuspendLambda implements Function2 {
    public final ScreenOwner session;
    public final SettingsStore response;

    public ResponseDeliveryContinuation(ScreenOwner session, SettingsStore response, Continuation<? super ResponseDeliveryContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.session = session;
        this.response = response;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResponseDeliveryContinuation(
                this.session,
                this.response,
                continuation
        );
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResponseDeliveryContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result from resumption is rethrown here, before any work is done.
        ResultKt.throwOnFailure(result);
        ScreenOwner session = this.session;
        // Without a callback the response is dropped and the coroutine ends quietly, with no
        // exception reaching the caller.
        if (session.responseCallback == null) {
            DebugLog log = DebugLog.INSTANCE;
            new Throwable("Cannot invoke response because response callback is not set. Please set the response callback to receive responses.");
            log.getClass();
            ResponseLogger.INSTANCE.getClass();
            return Unit.INSTANCE;
        }
        DebugLog log = DebugLog.INSTANCE;
        SettingsStore response = this.response;
        response.toString();
        log.getClass();
        ResponseLogger.INSTANCE.getClass();
        // requireResponseCallback is reached only after the null check above.
        session.requireResponseCallback().invoke(response);
        return Unit.INSTANCE;
    }
}
