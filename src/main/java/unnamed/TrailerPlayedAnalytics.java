/*
 * A coroutine body that reports a "trailer_played" analytics event for an auto-played trailer
 * through an optional callback. create copies the captured flag, drama, callback and section name
 * into a fresh instance bound to a new continuation. invoke builds that instance and runs it at
 * once, and invokeSuspend does the work without ever suspending.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TrailerPlayedAnalytics extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean autoPlay;
    public final ComposeModifier2 drama;
    public final Function2<? super String, ? super Map<String, String>, Unit> onEvent;
    public final String sectionName;

    public TrailerPlayedAnalytics(boolean autoPlay, ComposeModifier2 drama, Function2<? super String, ? super Map<String, String>, Unit> onEvent, String sectionName, Continuation<? super TrailerPlayedAnalytics> continuation) {
        super(2, (Continuation) continuation);
        this.autoPlay = autoPlay;
        this.drama = drama;
        this.onEvent = onEvent;
        this.sectionName = sectionName;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Function2<? super String, ? super Map<String, String>, Unit> onEvent = this.onEvent;
        String sectionName = this.sectionName;
        return new TrailerPlayedAnalytics(this.autoPlay, this.drama, onEvent, sectionName, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((TrailerPlayedAnalytics) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeModifier2 drama = this.drama;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the result before any work is done.
        ResultKt.throwOnFailure(result);
        try {
            // Nothing is sent unless autoplay is on, the drama has a trailer URL and a callback
            // was given. A null sectionName is sent as an empty string.
            if (this.autoPlay && drama.trailerUrl != null) {
                Function2<? super String, ? super Map<String, String>, Unit> onEvent = this.onEvent;
                if (onEvent != null) {
                    onEvent.invoke("trailer_played", Maps.mapOf(new Pair<>("option_id", "auto"), new Pair<>("drama_id", drama.getId()), new Pair<>("section_name", this.sectionName != null ? this.sectionName : "")));
                }
            }
        } catch (Exception e) {
            // An exception thrown by the callback is caught here, so the coroutine still completes
            // with Unit.
            String dramaId = drama.getId();
            SingletonHolder.INSTANCE.getClass();
        }
        return Unit.INSTANCE;
    }
}
