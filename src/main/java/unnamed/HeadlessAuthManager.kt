/*
 * Starts headless sign-in by writing request and session state into the global AuthSessionStore
 * and then running an InitiateFlow against the store's screen owner. prepareHeadless binds the
 * session to the current activity and attaches an event callback to the owner. startHeadless
 * resets the owner, clears stale social-login state and records the new request before initiating.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.json.JSONObject

/**
 * Manager for headless authentication operations.
 * Handles auth session lifecycle and callback coordination for native headless auth flows.
 */
internal class HeadlessAuthManager(
    private val activityProvider: ActivityProvider
) {
    private val handler by lazy { Handler(requireNotNull(Looper.getMainLooper())) }
    private val mutableEvents = MutableSharedFlow<UiEvent>()

    val events: SharedFlow<UiEvent> = mutableEvents.asSharedFlow()

    suspend fun startHeadless(
        manager: HeadlessAuthManager,
        request: InitiateRequest
    ) {
        // The callback wraps the manager passed in, not this instance, so events go to whichever
        // manager the caller supplies.
        val callback = HeadlessEventCallback(manager)

        AuthSessionStore.screenOwner?.reset()
        val provider = request.socialProvider
        if (provider != null) {
            val current = AuthSessionStore.socialProvider
            // A different social provider drops the previous social login state.
            if (current != null && provider != current) {
                AuthSessionStore.socialAuthCode = ""
                AuthSessionStore.socialAuthState = ""
                AuthSessionStore.socialAuthStarted = false
                AuthSessionStore.socialProvider = null
            }
        }
        // The pending token is always cleared and the provider is always overwritten, even with
        // null, so a request without a social provider also clears it.
        AuthSessionStore.pendingToken = ""
        AuthSessionStore.socialProvider = provider
        AuthSessionStore.activeRequest = request
        AuthSessionStore.screenOwner?.logEvent("native_start_headless", null, null, request.toJson())
        HeadlessSdk.ensureInitialized()
        val owner = AuthSessionStore.screenOwner
        // Without a screen owner nothing is initiated, and coroutineScope keeps this call
        // suspended until the flow's invoke completes.
        if (owner != null) {
            val onOtpSent = OtpSentHandler(AuthSessionStore)
            val onError = ErrorHandler(AuthSessionStore)
            coroutineScope {
                InitiateFlow(
                    owner,
                    callback,
                    request,
                    onOtpSent,
                    onError,
                ).invoke()
            }
        }
    }

    suspend fun prepareHeadless(identifier: String) {
        AuthSessionStore.prepareSession(identifier, activityProvider.activity())
        // The callback is tied to this manager; with no owner in the store, both attaching it and
        // the log event are skipped.
        val callback = HeadlessEventCallback(this@HeadlessAuthManager)
        val owner = AuthSessionStore.screenOwner
        owner?.callback = callback
        owner?.logEvent("native_set_headless_callback", null, null, JSONObject())
    }
}
