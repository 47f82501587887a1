/*
 * Coroutine body that logs one paging event at verbose level under the tag "Paging" and finishes
 * without suspending. invoke uses create to build a fresh copy holding the event and runs it at
 * once, so the event passed to invoke is the one that gets logged.
 */
package unnamed;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PagingEventLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public PagingEventLogger(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PagingEventLogger logger = new PagingEventLogger(continuation);
        // The event is stored on the new copy, not on this one, so separate invocations never
        // share a value.
        logger.value = value;
        return logger;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        return ((PagingEventLogger) this.create(((androidx.paging.z) event), ((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        androidx.paging.z event = (androidx.paging.z) this.value;
        DefaultRegistry registry = DefaultRegistry.instance;
        // Throws NullPointerException if the registry instance is null, before anything is logged.
        registry.getClass();
        // Level 2 is Log.VERBOSE, so the message string is built only when verbose logging is
        // enabled for this tag.
        if(Log.isLoggable("Paging", 2)) {
            Log.v("Paging", "Sent " + event, null);
        }

        return Unit.INSTANCE;
    }
}
