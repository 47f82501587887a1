/*
 * A one-shot coroutine body that registers an activity-result launcher on the context's
 * ComponentActivity. invoke creates a new copy through create and then runs invokeSuspend, which
 * contains no suspension point. The owner is cast to ActivityResultState. Any earlier launcher
 * held in its launcher flow is unregistered, both flows are cleared, and the activity and the
 * newly registered launcher are stored. A lifecycle observer bound to the state is then added to
 * the activity.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RegisterActivityLauncher extends SuspendLambda implements Function2 {

    public final Context $context;
    public final ActivityHolder $owner;

    public RegisterActivityLauncher(Context context, ActivityHolder activityHolder, Continuation<? super RegisterActivityLauncher> continuation) {
        super(2, (Continuation) continuation);
        this.$context = context;
        this.$owner = activityHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance bound to the same context and owner, with the new
        // continuation.
        return new RegisterActivityLauncher(this.$context, this.$owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return 
        ((RegisterActivityLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        ComponentActivity componentActivity;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before any work is done.
        ResultKt.throwOnFailure(obj);
        Context context = this.$context;
        // Only a ComponentActivity can register. Any other context, including null, leads to the
        // IllegalStateException below.
        if (context instanceof ComponentActivity) {
            componentActivity = (ComponentActivity) context;
        } else {
            componentActivity = null;
        }
        if (componentActivity != null) {
            ActivityHolder holder = this.$owner;
            // If the holder is not an ActivityResultState, this cast throws ClassCastException.
            ActivityResultState state = (ActivityResultState) holder;
            MutableStateFlow activityFlow = state.activityFlow;
            MutableStateFlow launcherFlow = state.launcherFlow;
            // Drop the launcher of a previous registration before registering again
            ResultLauncher previousLauncher = (ResultLauncher) launcherFlow.getValue();
            if (previousLauncher != 
            null) {
                previousLauncher.unregister();
            }
            activityFlow.setValue(null);
            launcherFlow.setValue(null);
            // The activity is published before the launcher is registered, so for a moment a
            // reader can see the new activity while the launcher flow is still null.
            activityFlow.setValue(componentActivity);
            // Registers under the state's key through the activity's result registry. The returned
            // launcher is stored so that a later run can unregister it.
            launcherFlow.setValue(componentActivity.getActivityResultRegistry().register(state.key, new androidx.activity.result.contract.d(), new ResultCallback(14, state, componentActivity)));
            LauncherLifecycleObserver observer = new LauncherLifecycleObserver(state);
            // A new observer is added on every run.
            componentActivity.getLifecycle().addObserver(observer);
            return Unit.INSTANCE;
        } else {
            String str2 = context + " context is not instance of ComponentActivity";
            throw new IllegalStateException(str2.toString());
        }
    }
}
