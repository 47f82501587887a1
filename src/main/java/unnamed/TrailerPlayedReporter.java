/*
 * Coroutine body that reports a trailer_played event. When autoPlay is set and the drama info has
 * a trailer, it calls the event callback with option_id auto, the drama id and the section name.
 * invoke builds a fresh copy bound to the given continuation through create, then runs
 * invokeSuspend on it at once. The body completes in one step without suspending, and any
 * Exception thrown while reporting is swallowed.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TrailerPlayedReporter extends SuspendLambda implements Function2 {
    public final boolean autoPlay;
    public final ComposeModifier2 dramaInfo;
    public final Function2 eventCallback;
    public final String sectionName;

    public TrailerPlayedReporter(boolean autoPlay, ComposeModifier2 dramaInfo, Function2<? super String, ? super Map<String, String>, Unit> eventCallback, String sectionName, Continuation<? super TrailerPlayedReporter> continuation) {
        super(2, (Continuation) continuation);
        this.autoPlay = autoPlay;
        this.dramaInfo = dramaInfo;
        this.eventCallback = eventCallback;
        this.sectionName = sectionName;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final Function2 eventCallback = this.eventCallback;
        final String sectionName = this.sectionName;
        return new TrailerPlayedReporter(autoPlay, dramaInfo, eventCallback, sectionName, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((TrailerPlayedReporter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final ComposeModifier2 dramaInfo = this.dramaInfo;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            // No event is sent when autoPlay is false, the trailer is null or the callback is
            // null.
            if (this.autoPlay && dramaInfo.trailer != null) {
                final Function2 function2 = this.eventCallback;
                if (function2 != null) {
                    // The map keys are fixed, and option_id is always auto because this path is
                    // reached only when autoPlay is true.
                    function2.invoke("trailer_played", MapBuilders.mapOf(new Pair[]{new Pair("option_id", "auto"), new Pair("drama_id", dramaInfo.dramaId), new Pair("section_name", this.sectionName)}));
                }
            }
        } catch (Exception ignored) {
        }

        // The result is Unit whether or not an event was sent or an exception was caught.
        return Unit.INSTANCE;
    }
}
