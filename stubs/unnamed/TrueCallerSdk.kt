// Stands in for the Truecaller SDK (com.truecaller:truecaller-sdk, not served) as the app drives it: there is no
// Truecaller app on this device, so the consent sheet cannot open and every request reports a failure.
package unnamed

import android.content.Context
import android.provider.Settings
import com.truecaller.android.sdk.oAuth.TcOAuthError
import java.util.UUID

class TrueCallerSdk(context: Context) : TrueCallerSdkApi {
    override val codeVerifier: String = UUID.randomUUID().toString()

    override val deviceId: String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    override suspend fun startVerification(onResult: suspend (AuthResult) -> Unit) {
        onResult(OnFailure(TcOAuthError(ERROR_TRUECALLER_NOT_INSTALLED, "Truecaller app not installed")))
    }

    override fun clear() = Unit

    private companion object {
        const val ERROR_TRUECALLER_NOT_INSTALLED = 10
    }
}
