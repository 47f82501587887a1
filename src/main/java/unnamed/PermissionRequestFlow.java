/*
 * Coroutine body that asks the view model for notification permission at most once per shared
 * flag, unless the status is GRANTED_FROM_SETTING. create() ignores the scope and builds a fresh
 * instance bound to the new continuation, reusing the same captured references, so every run
 * shares one stateHolder. invoke() creates that instance and runs it at once with Unit. The body
 * never suspends.
 */
package unnamed;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import story.tv.drama.reels.core.feature.permissions.presentation.PermissionsViewModel;

public final class PermissionRequestFlow extends dna implements Function2 {
    public final jt6 stateHolder;
    public final PermissionStatus navigator;
    public final PermissionsViewModel viewModel;
    public final Function1 onResult;
    public final PermissionResultCallback permissionState;

    public PermissionRequestFlow(PermissionStatus permissionStatus, PermissionsViewModel permissionsViewModel, jt6 mutableState, Function1 function1, PermissionResultCallback permissionResultCallback, Continuation continuation) {
        super(2, (Continuation) continuation);
        this.navigator = permissionStatus;
        this.viewModel = permissionsViewModel;
        this.stateHolder = mutableState;
        this.onResult = function1;
        this.permissionState = permissionResultCallback;
    }

    /**
     * Every copy shares stateHolder, so a flag set by one run is seen by the next.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        Function1 function1 = this.onResult;
        PermissionResultCallback permissionResultCallback = this.permissionState;
        return new PermissionRequestFlow(this.navigator, this.viewModel, this.stateHolder, function1, permissionResultCallback, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((PermissionRequestFlow) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        k49.b(obj);
        // A GRANTED_FROM_SETTING status skips the request and leaves the flag untouched.
        if (this.navigator != PermissionStatus.GRANTED_FROM_SETTING) {
            jt6 mutableState = this.stateHolder;
            // The flag is set to true before the request, so any later run sharing this state sees
            // true and returns without requesting again, until something resets it to false.
            if (!((Boolean) mutableState.getValue()).booleanValue()) {
                mutableState.setValue(Boolean.TRUE);
                Objects.toString(this.navigator);
                // The first two callbacks both wrap onResult and differ only in their integer tag.
                // The third pairs permissionState with onResult. The fourth captures onResult and
                // neither of the other references.
                Function1Lambda firstCallback = new Function1Lambda(this.onResult, 24);
                Function1Lambda secondCallback = new Function1Lambda(this.onResult, 25);
                CallbackPairLambda resultCallback = new CallbackPairLambda(12, this.permissionState, this.onResult);
                IndexedLambda extraCallback = new IndexedLambda(13);
                this.viewModel.requestNotificationPermission(firstCallback, secondCallback, resultCallback, extraCallback, true);
            }
        }
        // Unit is returned on every path.
        return Unit.INSTANCE;
    }
}
