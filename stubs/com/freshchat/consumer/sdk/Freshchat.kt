// Stand-in for the Freshchat SDK (not served): written from its callers in this repository.
package com.freshchat.consumer.sdk

import android.content.Context
import android.util.Log

/**
 * Freshchat's entry point. The SDK's conversation screens and its server are not here, so opening
 * the conversations shows nothing; the request is logged.
 */
object Freshchat {
    @JvmStatic
    fun showConversations(context: Context) {
        Log.i("Freshchat", "showConversations(): the Freshchat SDK is not available")
    }
}
