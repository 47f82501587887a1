/*
 * Turns an auto-read result into an event for the owner. A found OTP is logged as a success,
 * cancels the refresh manager and is sent in a JSON payload with code 200. A missing OTP logs an
 * error event carrying the result's message.
 */
package unnamed

import org.json.JSONObject

/**
 * Handles an OTP auto-read result. Once an OTP has been read, later results are ignored.
 */
class OtpAutoReadHandler(
    private val owner: ScreenOwner,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        val result: AutoReadResult = p as AutoReadResult
        val otp = result.otp

        if (owner.isHandled) {
            return
        }

        if (otp != null) {
            owner.logEvent("native_whatsapp_otp_autoread_success")

            // The flag is set before dispatching, so any later result returns early at the check
            // above.
            owner.isHandled = true

            AutoReadRefreshManager.cancel()

            val payload = JSONObject()
            payload.put("otp", otp)
            owner.dispatch(
                AutoReadEventData(
                    AutoReadEventType.OTP_AUTO_READ,
                    payload,
                    200,
                )
            )

        } else {
            val errorPayload = JSONObject().apply {
                put("errorMessage", result.errorMessage ?: "Failed for unknown reason")
            }
            owner.logErrorEvent("native_whatsapp_otp_autoread_error", null, null, errorPayload)
        }
    }
}
