/*
 * Starts a headless social login for the channel in params. For Google channels it packs the
 * params into a JSON object, then reads them back into a Google ID credential option. That request
 * goes to the credential manager held by loginManager, and the coroutine stays suspended until the
 * callback chain resumes it. Facebook channels only record the start, pass a fixed marker string
 * to onResult and then suspend until cancelled. Any other channel reports a mapped error through
 * loginManager.
 */
package unnamed

import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.otpless.fusiongoogle.GoogleFusionManager
import androidx.credentials.GetCredentialRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

class SocialLoginLambda(
    private val params: SocialLoginParams,
    private val loginManager: LoginManager,
    private val onResult: (result: String) -> Unit
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        when (params.channelType) {
            LoginChannel.GOOGLE, LoginChannel.GOOGLE_ONE_TAP -> {
                loginManager.trackStart("native_google_sdk_headless_sdk")

                // The continuation is handed to LoginCallback, and nothing in this block resumes
                // it, so invoke stays suspended here until that callback does.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val request = JSONObject().apply {
                        put("nonce", params.nonce)
                        put("clientId", params.clientId)
                        put("channelType", params.channelType)
                        put("authorizedAccounts", params.authorizedAccounts)
                        put("autoSelectable", params.autoSelectable)
                        put("verifiedPhone", params.verifiedPhone)
                    }
                    val callback = LoginCallback(scope, loginManager, continuation)
                    // The cast requires googleCredentialManager to be a GoogleSignInManager; any
                    // other type throws ClassCastException inside the suspend block.
                    val signInManager = loginManager.googleCredentialManager as GoogleSignInManager
                    GoogleFusionManager.log(GoogleFusionEvent.SIGN_IN_REQUESTED)
                    // The request options are read back from the JSON payload built above
                    val googleIdOption = GetGoogleIdOption.Builder()
                        .setFilterByAuthorizedAccounts(request.optBoolean("authorizedAccounts", false))
                        .setServerClientId(request.optString("clientId") ?: "")
                        .setAutoSelectEnabled(request.optBoolean("autoSelectable", true))
                        .setRequestVerifiedPhoneNumber(request.optBoolean("verifiedPhone", true))
                        .setNonce(request.optString("nonce") ?: "")
                        .build()
                    // Only the single Google ID option is requested. Missing keys default to false
                    // for authorized accounts and true for auto-select and verified phone.
                    val credentialRequest = GetCredentialRequest.Builder()
                        .addCredentialOption(googleIdOption)
                        .build()
                    // A null cancellation signal means this call offers no handle to cancel the
                    // request, and the callback is run on signInManager.executor.
                    signInManager.credentialManager.getCredentialAsync(
                        signInManager.context,
                        credentialRequest,
                        null,
                        signInManager.executor,
                        GoogleCredentialCallback(signInManager, callback)
                    )
                }
            }

            LoginChannel.FACEBOOK, LoginChannel.FACEBOOK_LIMITED -> {
                loginManager.trackStart("native_facebook_sdk_headless_sdk")
                onResult("native_facebook_sdk_headless_sdk")
                // awaitCancellation never returns normally, so for Facebook invoke suspends until
                // the caller's coroutine is cancelled.
                awaitCancellation()
            }

            else -> {
                // Every channel not listed above ends here: its enum name is mapped to an error,
                // and invoke returns without suspending.
                loginManager.onError(LoginErrorMapper.map(params.channelType.name))
            }
        }
    }
}
