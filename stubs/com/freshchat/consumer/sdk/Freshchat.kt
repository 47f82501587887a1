// Stand-in for the Freshchat SDK (not served): written from its callers in this repository.
package com.freshchat.consumer.sdk

import android.content.Context
import android.content.Intent
import java.util.UUID

/**
 * Freshchat's entry point. The SDK's conversation screens and its server are not here: opening the
 * conversations starts the activity intent the SDK would ([ACTION_SHOW_CONVERSATIONS]); identifying a
 * user without a restore id issues a new one, as the SDK's server does.
 */
class Freshchat private constructor() {
    private var current = FreshchatUser()

    val user: FreshchatUser get() = current

    fun setUser(user: FreshchatUser): Freshchat = apply { current = user }

    /** The device's push token, where the SDK's server would send this user's chat replies. */
    var pushRegistrationToken: String? = null
        private set

    fun setPushRegistrationToken(token: String?) {
        pushRegistrationToken = token
    }

    fun identifyUser(externalId: String, restoreId: String?) {
        current = current.copy(externalId = externalId, restoreId = restoreId ?: UUID.randomUUID().toString())
    }

    companion object {
        const val ACTION_SHOW_CONVERSATIONS = "com.freshchat.consumer.sdk.SHOW_CONVERSATIONS"

        private val instance = Freshchat()

        @JvmStatic
        fun getInstance(context: Context): Freshchat = instance

        @JvmStatic
        fun showConversations(context: Context) {
            val user = instance.user
            context.startActivity(
                Intent(ACTION_SHOW_CONVERSATIONS)
                    .putExtra("externalId", user.externalId)
                    .putExtra("restoreId", user.restoreId)
                    .putExtra("phone", user.phone)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        }
    }
}

/** The chat user: the app's id for them, the id that restores their conversations, their phone. */
data class FreshchatUser(val externalId: String? = null, val restoreId: String? = null, val phone: String? = null) {
    fun setPhone(countryCode: String, phone: String): FreshchatUser = copy(phone = "$countryCode$phone")
}
