// Stands in for the OTPless SDK (not served): headless sign-in by phone number. OTPless sends the code, reads it back or
// verifies the number itself, and hands the app a token its backend exchanges for a session; here OTPless's side is
// played through deliver() (the backend stand-in issues the tokens). Google sign-in reports that it is unavailable.
package com.otpless.v2.android.sdk

import java.util.concurrent.CopyOnWriteArrayList

sealed interface OtplessResult {
    data object Ready : OtplessResult

    data class CodeSent(val phoneNumber: String, val channel: String) : OtplessResult

    data class CodeRead(val otp: String) : OtplessResult

    data class Verified(val token: String) : OtplessResult

    data class Failed(val errorCode: String, val message: String) : OtplessResult
}

object OtplessSdk {
    @Volatile private var listener: ((OtplessResult) -> Unit)? = null

    /** The numbers a code was asked for, latest last. */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    fun initialize(listener: (OtplessResult) -> Unit) {
        this.listener = listener
        listener(OtplessResult.Ready)
    }

    fun start(phoneNumber: String) {
        requests += phoneNumber
        deliver(OtplessResult.CodeSent(phoneNumber, "SMS"))
    }

    fun startGoogle() {
        deliver(OtplessResult.Failed("GOOGLE_UNAVAILABLE", "Google sign-in is not available"))
    }

    fun deliver(result: OtplessResult) {
        listener?.invoke(result)
    }
}
