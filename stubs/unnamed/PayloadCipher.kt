// Stand-in for MoEngage core's storage payload encryption (not served): storage encryption off, as MoEngage's default config has it.
package unnamed

import android.content.Context

class PayloadEncodeException(message: String) : Exception(message)

class PayloadStorageException(message: String) : Exception(message)

object PayloadCipher {
    /** Text as stored: unchanged while storage encryption is off. */
    @JvmStatic
    @Throws(PayloadEncodeException::class, PayloadStorageException::class)
    fun encrypt(context: Context, payload: String, sdkInstance: SdkInstance): String = payload

    @JvmStatic
    fun decrypt(context: Context, stored: String, sdkInstance: SdkInstance): String = stored
}
