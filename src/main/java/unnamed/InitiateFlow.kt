/*
 * Runs the checks before a headless login starts, then hands the request to the controller. It
 * marks the controller as initiating and stores the success callback. It then requires loaded
 * config, rejects merchants with MFA, validates the request or checks that its channel is enabled,
 * and sets the OTP length from the merchant's channel config. Every failed check reports a
 * LoginErrorMapper through emitResult and returns, so initiate is reached only when all checks
 * pass.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import unnamed.HeadlessSdkState as SdkState

internal class InitiateFlow(
    private val request: InitiateRequest,
    private val onOtpSent: (AuthSession) -> Unit,
    private val onError: (String) -> Unit,
    private val onSuccess: (LoginErrorMapper) -> Unit,
    private val controller: LoginManager,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // State and callback are set before any check, so they hold even when a check below ends
        // the flow early.
        controller.sdkState = SdkState.INITIATING
        controller.resultCallback = onSuccess
        // A blank app id and a missing merchant config both give the same config-not-loaded
        // result.
        if (AuthSessionStore.appId.isBlank()) {
            controller.emitResult(LoginErrorMapper.configNotLoaded)
            return
        }
        val stateResponse = AuthSessionStore.merchantConfig
        if (stateResponse == null) {
            controller.emitResult(LoginErrorMapper.configNotLoaded)
            return
        }
        // Only an explicit true stops the flow here; code 4001 goes both into the JSON and into
        // the numeric code.
        if (stateResponse.isMFAEnabled() == true) {
            controller.emitResult(
                LoginErrorMapper(
                    AuthAction.INITIATE,
                    ErrorResponses.errorJson("4001", "OTPless headless SDK doesn't support 2FA as of now."),
                    4001
                )
            )
            return
        }

        // If any of these holds, the request is checked as a fresh start below. Otherwise, for
        // example an OTP together with a stored token, a session id and a first request id, those
        // checks are skipped.
        if (
            request.otp == null ||
            request.isValid() ||
            AuthSessionStore.sessionToken.isEmpty() ||
            AuthSessionStore.sessionId.isNullOrEmpty() ||
            AuthSessionStore.currentSession().requests.isEmpty() ||
            AuthSessionStore.currentSession().requests.first().requestId == null
        ) {
            // A valid request, or one naming a channel, gets the per-medium enabled check; any
            // other request gets the 4000 error.
            if (request.isValid() || request.channel != null) {
                when (request.authenticationMedium) {
                    AuthType.PHONE -> {
                        // The second argument to isChannelEnabled is true for phone and false for
                        // email. For OAuth it is true only for the two channels named in the
                        // condition.
                        if (!LoginManager.isChannelEnabled(AuthSessionStore.phoneChannel, true)) {
                            controller.emitResult(LoginErrorMapper.channelNotEnabled("phone"))
                            return
                        }
                    }

                    AuthType.EMAIL -> {
                        if (!LoginManager.isChannelEnabled(AuthSessionStore.emailChannel, false)) {
                            controller.emitResult(LoginErrorMapper.channelNotEnabled("email"))
                            return
                        }
                    }

                    // With a null channel, the enabled check runs on an empty string and the error
                    // names an empty channel.
                    AuthType.OAUTH -> {
                        val channel = request.channel
                        if (
                            !LoginManager.isChannelEnabled(
                                channel?.value.orEmpty(),
                                channel == LoginChannel.WHATSAPP || channel == LoginChannel.TRUECALLER
                            )
                        ) {
                            controller.emitResult(LoginErrorMapper.channelNotEnabled(request.channel?.name.orEmpty()))
                            return
                        }
                    }

                    else -> {}
                }
            } else {
                // The details object is always attached, even when it stays empty.
                val responseToSend = ErrorResponses.errorJson(
                    "4000",
                    "The request values are incorrect, see details."
                )
                val details = JSONObject()
                val channel = request.channel
                // Example: a phone number and country code that fail validation give details
                // {"phone": "Please enter a valid phone number"}; with neither set, details is {}.
                if (
                    (request.phoneNumber != null && request.countryCode != null ||
                        channel == LoginChannel.TRUECALLER || channel == LoginChannel.WHATSAPP) &&
                    !request.isValid()
                ) {
                    details.put("phone", "Please enter a valid phone number")
                }
                responseToSend.put("details", details)
                controller.emitResult(
                    LoginErrorMapper(
                        AuthAction.INITIATE,
                        responseToSend,
                        4000
                    )
                )
                return
            }
        }

        // No fixed OTP length is set, so it is taken from the merchant's channel config
        val otpLengthHint: String? = null
        if (otpLengthHint == "4" || otpLengthHint == "6") {
            controller.otpLength = when (otpLengthHint) {
                "4" -> 4
                "6" -> 6
                else -> -1
            }
        } else {
            val channelConfigs = AuthSessionStore.merchantConfig?.getChannelConfig()
            // Only PHONE and EMAIL map to an identifier type in the channel config; any other
            // medium sets otpLength to -1.
            val id = when (request.authenticationMedium) {
                AuthType.PHONE -> "MOBILE"
                AuthType.EMAIL -> "EMAIL"
                else -> "NONE"
            }
            if (id == "NONE") {
                controller.otpLength = -1
            } else {
                (channelConfigs ?: emptyList()).forEach {
                    if (it.getIdentifierType()?.uppercase() == id) {
                        it.getChannel()?.forEach {
                            if (it.getName()?.uppercase() == "OTP" || it.getName()?.uppercase() == "OTP_LINK") {
                                controller.otpLength = it.getOtpLength() ?: -1
                            }
                        }
                    }
                }
            }
        }

        // The second argument is always null from this flow.
        controller.initiate(
            request,
            null,
            onOtpSent,
            onError
        )
    }
}
