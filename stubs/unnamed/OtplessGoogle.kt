// Stands in for the OTPless SDK's Google sign-in internals and Google's account sheet (not served): Credential Manager hands over the device account's ID token, which OTPless's service exchanges for its token.
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.os.CancellationSignal
import android.util.Log
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.PrepareGetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

enum class GoogleFusionEvent { SIGN_IN_REQUESTED }

typealias CredentialError = GetCredentialException

class SocialLoginParams(
    val channelType: LoginChannel,
    val clientId: String,
    val nonce: String? = null,
    val authorizedAccounts: Boolean = false,
    val autoSelectable: Boolean = true,
    val verifiedPhone: Boolean = true,
)

/** Credential Manager and where its callbacks run, for one screen. */
class GoogleSignInManager(val context: Context) {
    val credentialManager: CredentialManager = GoogleAccountCredentialManager()
    val executor: Executor = Executor(Runnable::run)
}

/** Takes Credential Manager's answer to the Google ID request. */
class GoogleCredentialCallback(
    private val signInManager: GoogleSignInManager,
    private val callback: LoginCallback,
) : CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {
    override fun onResult(result: GetCredentialResponse) {
        callback.onIdToken(GoogleIdTokenCredential.createFrom(result.credential.data).idToken)
    }

    override fun onError(e: GetCredentialException) {
        val (label, error) = CredentialErrorSupplier(e).invoke()
        Log.w("OTPlessGoogle", "$label: ${error.type}")
        callback.onError(e)
    }
}

/** Exchanges the Google ID token at OTPless's service and resumes the waiting sign-in. */
class LoginCallback(
    private val scope: CoroutineScope,
    private val loginManager: LoginManager,
    private val continuation: CancellableContinuation<Unit>,
) {
    fun onIdToken(idToken: String) {
        scope.launch {
            val api = loginManager.apiClient
            when (val answer = api.execute { api.post("google/verify", mapOf("idToken" to idToken)) }) {
                is ApiResult.Success -> loginManager.emitResult(OtplessResponse(OtplessResponseType.ONETAP, answer.data as JSONObject, 200))
                is ApiResult.Failure -> loginManager.onError(
                    OtplessResponse(OtplessResponseType.FAILED, answer.errorBody ?: ErrorResponses.errorJson("5000", "Google sign-in failed"), 500)
                )
            }
            continuation.resume(Unit)
        }
    }

    fun onError(e: GetCredentialException) {
        loginManager.onError(OtplessResponse(OtplessResponseType.FAILED, ErrorResponses.errorJson(e.type, e.message ?: e.type), 400))
        continuation.resume(Unit)
    }
}

/**
 * Credential Manager with the device's Google account: the account sheet picks [account] (null: the user closes
 * it) and Google's side (the backend stand-in at otpless.url) issues that account's ID token.
 */
class GoogleAccountCredentialManager : CredentialManager {
    override fun getCredentialAsync(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        // Only a Google ID option is served here: a request without one fails with
        // NoCredentialException, where Credential Manager would also look at password and passkey
        // options.
        val option = request.credentialOptions.filterIsInstance<GetGoogleIdOption>().firstOrNull()
            ?: return executor.execute { callback.onError(NoCredentialException("No Google ID request")) }
        // Unlike Credential Manager, which shows the user an account sheet, this stub shows no UI.
        // It ignores the context and the cancellation signal, takes the account from the static
        // field, and reports a cancellation when that field is null.
        val chosen = account ?: return executor.execute { callback.onError(GetCredentialCancellationException("The user closed the account sheet")) }
        kotlin.concurrent.thread(isDaemon = true) {
            val answer = runCatching {
                val connection = java.net.URL(System.getProperty("otpless.url").orEmpty().trimEnd('/') + "/google/v1/token")
                    .openConnection() as java.net.HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                val body = JSONObject().put("account", chosen).put("audience", option.serverClientId).put("nonce", option.nonce)
                connection.outputStream.use { it.write(body.toString().toByteArray()) }
                val data = JSONObject(connection.inputStream.bufferedReader().use { it.readText() }).getJSONObject("data")
                GetCredentialResponse(
                    GoogleIdTokenCredential.Builder().setId(data.getString("email")).setIdToken(data.getString("idToken"))
                        .setDisplayName(data.optString("name")).build()
                )
            }
            executor.execute { answer.fold(callback::onResult) { callback.onError(NoCredentialException(it.message)) } }
        }
    }

    override fun getCredentialAsync(
        context: Context,
        pendingGetCredentialHandle: PrepareGetCredentialResponse.PendingGetCredentialHandle,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) = executor.execute { callback.onError(GetCredentialUnsupportedException("Prepared requests are not offered")) }

    override fun prepareGetCredentialAsync(
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<PrepareGetCredentialResponse, GetCredentialException>,
    ) = executor.execute { callback.onError(GetCredentialUnsupportedException("Prepared requests are not offered")) }

    /**
     * Saving a credential always fails as unsupported here, where Credential Manager would offer
     * to save a password or passkey.
     */
    override fun createCredentialAsync(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) = executor.execute { callback.onError(CreateCredentialUnsupportedException("Saving credentials is not offered")) }

    /**
     * This reports success at once without clearing anything, unlike Credential Manager, which
     * asks the credential providers to clear their state.
     */
    override fun clearCredentialStateAsync(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) = executor.execute { callback.onResult(null) }

    override fun createSettingsPendingIntent(): PendingIntent = throw UnsupportedOperationException("No credential settings here")

    companion object {
        /** The Google account the sheet picks; null when the user closes it. */
        @Volatile
        var account: String? = "viewer@example.com"
    }
}
