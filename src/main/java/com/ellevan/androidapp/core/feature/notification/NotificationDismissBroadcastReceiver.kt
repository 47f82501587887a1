package com.ellevan.androidapp.core.feature.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat

/**
 * Target of a notification's dismiss button: cancels the notification whose id the intent
 * carries as `notif_id`.
 */
class NotificationDismissBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != "DISMISS_NOTIFICATION") return
        val id = intent.getIntExtra("notif_id", -1)
        if (id != -1) NotificationManagerCompat.from(context).cancel(id)
    }
}
