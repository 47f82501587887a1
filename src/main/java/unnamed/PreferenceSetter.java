/*
 * Coroutine body that writes one preference. Key and value are fixed at construction, create
 * copies them into a fresh instance holding the MutablePreferences it is given, and invokeSuspend
 * calls set(key, value) on it. It returns Unit without suspending.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PreferenceSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object value;
    public Object editor;
    public final Preferences.Key key;

    public PreferenceSetter(Preferences.Key<Object> key,
            Object obj, Continuation<? super PreferenceSetter> continuation) {
        super(2, (Continuation) continuation);
        this.key = key;
        this.value = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PreferenceSetter setter = new PreferenceSetter(key, value,
                continuation);
        // The editor belongs to this new instance only, so two invocations never share one.
        setter.editor = obj;
        return setter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to MutablePreferences, so any other type fails with
        // ClassCastException before anything is written.
        return ((PreferenceSetter) create(
                (MutablePreferences) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure would rethrow a failed resume value, but invoke always passes Unit.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.editor;
        Preferences.Key key = this.key;
        Object obj2 = this.value;
        mutablePreferences.set(key, obj2);
        return Unit.INSTANCE;
    }
}
