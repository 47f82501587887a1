// Stands in for the OTPless SDK's public entry (not served): headless sign-in by phone number or Google through the SDK's own HeadlessAuthManager; OTPless's service is at the system property otpless.url (the backend stand-in plays it).
package com.otpless.v2.android.sdk

import android.content.Context
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.AuthSessionStore
import unnamed.HeadlessAuthManager
import unnamed.HeadlessSdk
import unnamed.InitiateRequest
import unnamed.LoginChannel
import unnamed.OtplessResponse
import unnamed.OtplessResponseType

sealed interface OtplessResult {
    data object Ready : OtplessResult

    data class CodeSent(val phoneNumber: String, val channel: String) : OtplessResult

    data class CodeRead(val otp: String) : OtplessResult

    data class Verified(val token: String) : OtplessResult

    data class Failed(val errorCode: String, val message: String) : OtplessResult
}

object OtplessSdk {
    @Volatile private var listener: ((OtplessResult) -> Unit)? = null
    @Volatile private var context: Context? = null
    private val manager = HeadlessAuthManager { context }

    /** The numbers a code was asked for, latest last. */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    /** Starts a session of the app [appId]; each result of a sign-in goes to [listener]. */
    suspend fun initialize(appId: String, context: Context?, listener: (OtplessResult) -> Unit) {
        this.listener = listener
        this.context = context
        HeadlessSdk.listener = { deliver(it.toResult()) }
        manager.prepareHeadless(appId)
        listener(OtplessResult.Ready)
    }

    suspend fun start(phoneNumber: String) {
        requests += phoneNumber
        manager.startHeadless(manager, InitiateRequest(phoneNumber, COUNTRY_CODE))
    }

    /** Checks the [otp] typed for [phoneNumber]; the right code brings OTPless's token. */
    suspend fun verify(phoneNumber: String, otp: String) {
        manager.startHeadless(manager, InitiateRequest(phoneNumber, COUNTRY_CODE, otp = otp))
    }

    suspend fun startGoogle() {
        manager.startHeadless(manager, InitiateRequest(channel = LoginChannel.GOOGLE_ONE_TAP, socialProvider = LoginChannel.GOOGLE_ONE_TAP))
    }

    fun deliver(result: OtplessResult) {
        listener?.invoke(result)
    }

    private fun OtplessResponse.toResult(): OtplessResult {
        val data = payload
        if (statusCode != 200 || data == null) {
            return OtplessResult.Failed(data?.optString("errorCode").orEmpty(), data?.optString("errorMessage").orEmpty())
        }
        return when (type) {
            OtplessResponseType.INITIATE -> OtplessResult.CodeSent(AuthSessionStore.activeRequest?.phoneNumber.orEmpty(), data.optString("channel"))
            OtplessResponseType.OTP_AUTO_READ -> OtplessResult.CodeRead(data.getString("otp"))
            OtplessResponseType.ONETAP -> OtplessResult.Verified(data.getString("token"))
            else -> OtplessResult.Failed(data.optString("errorCode"), data.optString("errorMessage"))
        }
    }

    private const val COUNTRY_CODE = "91"
}
