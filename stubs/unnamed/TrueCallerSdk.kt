// Stands in for the Truecaller SDK (com.truecaller:truecaller-sdk, not served) as the app drives it: the Truecaller app on this device, its consent sheet, and Truecaller's side (the backend stand-in at the otpless.url setting) issuing the OAuth code.
package unnamed

import android.content.Context
import android.provider.Settings
import com.truecaller.android.sdk.oAuth.TcOAuthError
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class TrueCallerSdk(context: Context) : TrueCallerSdkApi {
    override val codeVerifier: String = UUID.randomUUID().toString()

    /** The device's Android id; a device without one gets an id for this install. */
    override val deviceId: String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)?.takeIf { it.isNotEmpty() } ?: UUID.randomUUID().toString()

    override suspend fun startVerification(onResult: suspend (AuthResult) -> Unit) {
        val number = account ?: return onResult(OnFailure(TcOAuthError(ERROR_TRUECALLER_NOT_INSTALLED, "Truecaller app not installed")))
        onResult(AuthResult.OnTrueCallerVisible)
        if (!consents) return onResult(OnFailure(TcOAuthError(ERROR_USER_DENIED, "User denied the consent")))
        val state = UUID.randomUUID().toString()
        val code = runCatching { authorize(number) }.getOrElse {
            return onResult(OnFailure(TcOAuthError(ERROR_NETWORK, it.message ?: "Network error")))
        }
        onResult(AuthResult.OnTrueCallerSuccess(TrueCallerAuthData(code), state))
    }

    override fun clear() = Unit

    /** Truecaller's OAuth code for [number], bound to this request's verifier. */
    private suspend fun authorize(number: String): String = withContext(Dispatchers.IO) {
        val connection = URL(System.getProperty("otpless.url").orEmpty().trimEnd('/') + "/truecaller/v1/authorize").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(JSONObject().put("phone", number).put("codeChallenge", codeVerifier).toString().toByteArray()) }
        JSONObject(connection.inputStream.bufferedReader().use { it.readText() }).getJSONObject("data").getString("code")
    }

    companion object {
        private const val ERROR_TRUECALLER_NOT_INSTALLED = 10
        private const val ERROR_USER_DENIED = 2
        private const val ERROR_NETWORK = 1

        /** The number signed in to the Truecaller app on this device; null when the app is not installed. */
        @Volatile
        var account: String? = "9876543210"

        /** Whether the user agrees on the consent sheet. */
        @Volatile
        var consents: Boolean = true
    }
}
